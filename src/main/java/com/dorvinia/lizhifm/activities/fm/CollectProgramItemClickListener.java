/*
 * Handles taps on collected-program rows. Each tap looks the program up by row id; in edit mode it
 * flips the row's check box, otherwise it opens the program's info screen.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.views.CollectListItemView;

final class CollectProgramItemClickListener implements AdapterView.OnItemClickListener
{
	final CollectProgramListActivity activity;
	
	CollectProgramItemClickListener(CollectProgramListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Program program = LizhiCore.getAccountStorage().collectProgramDao.getProgramById(id);
		// A row whose id no longer matches a stored program is ignored in both modes.
		if (program != null)
		{
			if (!activity.isNormalMode)
			{
				CollectListItemView itemView = (CollectListItemView) view;
				// The new state is the inverse of the current selection; for example, an already
				// selected program gets its box unchecked.
				boolean checked = !activity.isChecked(program.programId);
				if (checked)
				{
					itemView.selectBox.setChecked(true);
				}
				else
				{
					itemView.selectBox.setChecked(false);
				}
			}
			else
			{
				activity.startActivity(ProgramInfoActivity.newIntent(activity, 4, program.programId, 3L, false, 8, 0, ""));
			}
		}
	}
}
