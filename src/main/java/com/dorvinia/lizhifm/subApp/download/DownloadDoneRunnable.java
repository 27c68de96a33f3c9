/*
 * Main-thread finish step for DownloadAllThread. It dismisses the activity's progress dialog and
 * shows the added-to-download-list toast.
 */
package com.dorvinia.lizhifm.subApp.download;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ToastUtils;

final class DownloadDoneRunnable implements Runnable {
	final DownloadAllThread owner;
	
	DownloadDoneRunnable(DownloadAllThread thread) {
		owner = thread;
	}
	
	@Override
	public final void run() {
		// The activity is reached through the owning thread's field.
		owner.activity.dismissProgressDialog();
		
		ToastUtils.showShort(owner.activity, owner.activity.getString(R.string.add_to_download_list));
	}

}
