/*
 * Shows the authorization-failure toast on the selector's activity when it runs, which it does
 * after being posted to the main handler.
 */
package com.dorvinia.lizhifm.share.views;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ToastUtils;

final class AuthFailTask implements Runnable {
	
	final PlatformSelectorView platformView;

	AuthFailTask(PlatformSelectorView platformView) {
		this.platformView = platformView;
	}
	
	@Override
	public void run() {
		ToastUtils.show(platformView.activity, platformView.activity.getString(R.string.share_auth_fail));
	}
	
}
