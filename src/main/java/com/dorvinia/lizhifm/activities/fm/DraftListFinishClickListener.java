/*
 * Closes the draft list screen when its finish control is clicked.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class DraftListFinishClickListener implements View.OnClickListener
{
	final DraftListActivity activity;
	
	DraftListFinishClickListener(DraftListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		activity.finish();
	}
}
