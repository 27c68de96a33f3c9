/*
 * Leaves edit mode on the collected-program list and redraws the rows so the edit controls
 * disappear.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class CollectProgramRefreshClickListener implements View.OnClickListener
{
	final CollectProgramListActivity activity;
	
	CollectProgramRefreshClickListener(CollectProgramListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		activity.resetEditMode();
		activity.adapter.notifyDataSetChanged();
	}
}
