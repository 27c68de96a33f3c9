/*
 * Reports the outcome of a Weibo status post from SinaWeiboPlatform.onShare to the platform's
 * shareCallback, with the platform id and the posted text. When shareCallback is null the result
 * is only logged, and a completed request counts as success whatever its JSON body.
 */
package com.dorvinia.lizhifm.share.platform;

import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class SinaWeiboRequestListener implements RequestListener {
	final SinaWeiboPlatform platform;
	final String text;

	SinaWeiboRequestListener(SinaWeiboPlatform platform, String text) {
		this.platform = platform;
		this.text = text;
	}

	@Override
	public final void onComplete(String arg0) {
		Logger.error("mingyu onComplete json = %s", arg0);
		if (platform.shareCallback != null) {
			platform.shareCallback.onShareSuccess(platform.getPlatformId(), text);
		}
	}

	@Override
	public final void onWeiboException(WeiboException e) {
		Logger.exceptionWithMessage(e, "mingyu onWeiboException");
		if (platform.shareCallback != null) {
			platform.shareCallback.onShareError(platform.getPlatformId(), text);
		}
	}
}
