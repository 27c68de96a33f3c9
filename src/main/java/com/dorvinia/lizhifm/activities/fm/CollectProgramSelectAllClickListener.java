/*
 * Toggles "select all" on the collected-program list. Turning it on refills selectedIds with every
 * program id from a full query of collected programs and shows the selected icon. Turning it off
 * empties the set and shows the unselected icon. Both paths end with a redraw so the check boxes
 * follow the set.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.database.Cursor;
import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class CollectProgramSelectAllClickListener implements View.OnClickListener
{
	final CollectProgramListActivity activity;
	
	CollectProgramSelectAllClickListener(CollectProgramListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		activity.isSelectAll = !activity.isSelectAll;
		
		if (activity.isSelectAll)
		{
			// The set is cleared first so ids already in it are not added twice.
			activity.selectedIds.clear();
			Cursor cursor = LizhiCore.getAccountStorage().collectProgramDao.queryCollectPrograms();
			try
			{
				while (cursor.moveToNext())
				{
					activity.selectedIds.add(cursor.getLong(cursor.getColumnIndex("program_id")));
				}
			}
			catch (Exception e)
			{
				// A failure part way through is only logged, so the selection may hold just the
				// ids read before the error.
				Logger.error(e);
			}
			finally
			{
				if (cursor != null)
				{
					// The cursor is closed in every case, including after an exception.
					cursor.close();
				}
			}
			
			// setCompoundDrawables uses the drawables' existing bounds, so these drawables must
			// already have bounds set.
			activity.selectAllText.setCompoundDrawables(activity.selectedDrawable, null, null, null);
		}
		else
		{
			activity.selectedIds.clear();
			activity.selectAllText.setCompoundDrawables(activity.unselectedDrawable, null, null, null);
		}
		activity.adapter.notifyDataSetChanged();
	}
}
