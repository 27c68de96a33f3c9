/*
 * Tap handler for the program-cache button. It asks the activity to clear that cache, passing the
 * program-specific message and a ClearProgramCacheTask as the deletion work.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.dorvinia.lizhifm.R;

final class ClearProgramCacheClickListener implements View.OnClickListener {
	final ClearCacheActivity activity;
	ClearProgramCacheClickListener(ClearCacheActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		activity.clearCache(activity.programCacheButton, activity.getString(R.string.settings_clear_program_cache_msg), new ClearProgramCacheTask(this));
	}
}
