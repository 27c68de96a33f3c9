/*
 * Starts a cache clear by launching a ClearCacheThread for the deletion work and showing a
 * progress dialog with the clearing message.
 */
package com.dorvinia.lizhifm.activities.settings;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.views.SettingsButton;

final class ClearCacheRunnable implements Runnable {
	final ClearCacheActivity activity;
	/**
	 * Deletion work that the background thread runs.
	 */
	final Runnable callback;
	/**
	 * Button whose size text is reset to 0.0KB when the clear completes.
	 */
	final SettingsButton sizeButton;
	ClearCacheRunnable(ClearCacheActivity activity, Runnable callback, SettingsButton sizeButton) {
        this.activity = activity;
		this.callback = callback;
		this.sizeButton = sizeButton;
	}
	@Override
	public final void run() {
		ClearCacheThread thread = new ClearCacheThread(this);
		thread.start();
        activity.showProgressDialog(activity.getString(R.string.settings_clear_cache_doing), false, null);
	}
}
