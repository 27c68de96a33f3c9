/*
 * Tap handler for the image-cache button. It asks the activity to clear that cache, passing the
 * image-specific confirmation message and a ClearImageCacheTask as the deletion work.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.dorvinia.lizhifm.R;

final class ClearImageCacheClickListener implements View.OnClickListener {
	final ClearCacheActivity activity;
	ClearImageCacheClickListener(ClearCacheActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		activity.clearCache(activity.imageCacheButton, activity.getString(R.string.settings_clear_image_cache_msg), new ClearImageCacheTask(this));
	}
}
