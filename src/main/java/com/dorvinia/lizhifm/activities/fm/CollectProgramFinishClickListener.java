/*
 * Closes the collected-program list screen when its back or finish control is clicked.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class CollectProgramFinishClickListener implements View.OnClickListener
{
	final CollectProgramListActivity activity;
	
	CollectProgramFinishClickListener(CollectProgramListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		activity.finish();
	}
}
