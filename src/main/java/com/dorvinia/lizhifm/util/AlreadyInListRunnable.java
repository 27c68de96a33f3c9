/*
 * Shows a toast saying the given program is already in the download list; playIfDownloaded runs it
 * at once on the main thread or posts it there from a worker thread.
 */
package com.dorvinia.lizhifm.util;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.model.Program;

final class AlreadyInListRunnable implements Runnable {
	final BaseActivity activity;
	final Program item;

	AlreadyInListRunnable(BaseActivity activity, Program item) {
		this.activity = activity;
		this.item = item;
	}

	@Override
	public final void run() {
		ToastUtils.show(activity, activity.getString(R.string.aleady_in_download_list, item.name));
	}
}
