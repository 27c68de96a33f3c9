/*
 * Opens the program search screen from the collected-program list. It hides the list's head view,
 * passes an event key to a_2.c, and starts the search for a result with a name hint.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.j.a.a_2;
import com.dorvinia.lizhifm.R;

final class CollectProgramSearchClickListener implements View.OnClickListener
{
	final CollectProgramListActivity activity;
	
	CollectProgramSearchClickListener(CollectProgramListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		CollectProgramListActivity.hideHeadView(activity);
		a_2.c(activity, "EVENT_FINDER_SUB_COLLECT_SEARCH");
		// The result reaches the activity's onActivityResult under request code 10, so that
		// handler must match this value.
		activity.startActivityForResult(FMSearchActivity.createIntent(activity, activity.getResources().getString(R.string.search_program_name_hint)), 10);
	}
}
