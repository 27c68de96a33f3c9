/*
 * Fills in DeviceInfo2.userAgent after the object is constructed; DeviceInfo2 posts this task to
 * the main handler.
 */
package com.dorvinia.lizhifm.model.config;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.ad.ThirdAdManager;
import com.dorvinia.lizhifm.proto.AppInfo;
import com.dorvinia.lizhifm.util.FormatUtils;

final class UserAgentUpdater implements Runnable {
	final DeviceInfo2 device;
	
	UserAgentUpdater(DeviceInfo2 instance) {
		device = instance;
	}

	@Override
	public final void run() {
		// A non-empty platform user agent gets a space and AppInfo.userAgent appended; an empty
		// one is replaced by AppInfo.userAgent alone.
		device.userAgent = ThirdAdManager.getUserAgent(AppContextHolder.getContext());
		if ( !FormatUtils.isEmptyString(device.userAgent) ) {
			device.userAgent = device.userAgent + " " + AppInfo.userAgent;
		} else {
			device.userAgent = AppInfo.userAgent;
		}
	}
}
