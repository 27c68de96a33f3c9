/*
 * Runnable that sets the live fragment's retry counter back to zero and logs the reset.
 */
package com.dorvinia.lizhifm.activities.live;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class LiveFragmentResetTask implements Runnable {
	final LiveFragment fragment;

	LiveFragmentResetTask(LiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		fragment.mRetryCount = 0;
		Logger.debug("LiveFragment reset mRetryCount = 0");
	}
}
