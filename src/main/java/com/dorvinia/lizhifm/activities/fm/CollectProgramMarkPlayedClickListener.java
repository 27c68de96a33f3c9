/*
 * Marks the selected collected programs as played in one SQL update, then leaves edit mode and
 * refreshes the list. Nothing happens without a logged-in uid. With an empty selection, edit mode
 * is reset and only a redraw is posted to the event hub; otherwise a cursor requery is posted so
 * the rows reflect the new database state.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.CollectProgramDao;

import java.util.List;

final class CollectProgramMarkPlayedClickListener implements View.OnClickListener
{
	final CollectProgramListActivity activity;
	
	CollectProgramMarkPlayedClickListener(CollectProgramListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
		if (accountStorage.hasUid())
		{
			// With nothing selected there is no database change, so a plain redraw is enough.
			if (activity.selectedIds.size() == 0)
			{
				activity.resetEditMode();
				LizhiCore.getEventHub().post(new CollectProgramNotifyRunnable(this));
			}
			else
			{
				long currentUid = accountStorage.getUid();
				//批量标记为已播放，这里直接用sql执行
				CollectProgramDao persistence = LizhiCore.getAccountStorage().collectProgramDao;
				List<Long> ids = activity.selectedIds;
				if (ids.size() > 0)
				{
					String programIds = "";
					// The ids are joined with commas and the trailing comma is cut; for example,
					// ids 101 and 205 become "101,205", giving program_id in (101,205).
					for (int i = 0; i < ids.size(); i++)
					{
						programIds += (ids.get(i) + ",");
					}
					programIds = programIds.substring(0, programIds.length() - 1);
			    	// The owner clause limits the update to the current user's rows.
			    	String sql = "UPDATE collect_programs SET marketd_played = 1 WHERE program_id in (" + programIds + ") AND owner = " + currentUid;
			    	
			    	Logger.error("jdoe updateMarking sql  = %s", sql);
			    	boolean bool = persistence.db.execSql(sql);
			    	Logger.error("jdoe updateMarking bool  = %s", bool);
				}
				//执行完之后，页面进行刷新
				activity.resetEditMode();
				LizhiCore.getEventHub().post(new CollectProgramRequeryRunnable(this));
			}
		}
	}
}
