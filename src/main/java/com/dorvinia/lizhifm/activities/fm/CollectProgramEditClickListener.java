/*
 * Switches the collected-program list into edit mode when the edit button is clicked, then
 * refreshes the rows and passes an event key to a_2.c.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.j.a.a_2;

final class CollectProgramEditClickListener implements View.OnClickListener
{
	final CollectProgramListActivity activity;
	
	CollectProgramEditClickListener(CollectProgramListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		CollectProgramListActivity.enterEditMode(activity);
		// Rows are redrawn only after the mode change, so they render with edit controls.
		activity.adapter.notifyDataSetChanged();
		a_2.c(activity, "EVENT_FINDER_SUB_COLLECT_EDIT");
	}
}
