/*
 * Turns the result of the asynchronous Renren feed post into shareCallback's success or error
 * call, passing the platform id and the posted message; nothing is reported when shareCallback is
 * null, and failure details are only logged.
 */
package com.dorvinia.lizhifm.share.platform;

import com.renn.rennsdk.RennExecutor;
import com.renn.rennsdk.RennResponse;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class RennShareCallBack implements RennExecutor.CallBack {
	final RennPlatform platform;
	final String text;

	RennShareCallBack(RennPlatform platform, String text) {
		this.platform = platform;
		this.text = text;
	}

	@Override
	public final void onFailed(String arg0, String arg1) {
		Logger.error("mingyu onFailed arg0 = %s, arg1 = %s", arg0, arg1);
		if (platform.shareCallback != null) {
			platform.shareCallback.onShareError(platform.getPlatformId(), text);
		}
	}

	@Override
	public final void onSuccess(RennResponse resp) {
		Logger.error("mingyu onSuccess resp = %s", resp);
		if (platform.shareCallback != null) {
			platform.shareCallback.onShareSuccess(platform.getPlatformId(), text);
		}
	}
}
