/*
 * Relays the QQ SDK's three share outcomes (cancel, complete and error) to the owning
 * QZonePlatform's shareCallback, tagged with the platform id and the shared comment; each is
 * skipped when no callback is set.
 */
package com.dorvinia.lizhifm.share.platform;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class QZoneUiListener implements IUiListener {
	final QZonePlatform platform;
	final String comment;

	QZoneUiListener(QZonePlatform platform, String comment) {
		this.platform = platform;
		this.comment = comment;
	}

	@Override
	public final void onCancel() {
		Logger.error("mingyu onCancel");
		if (platform.shareCallback != null) {
			platform.shareCallback.onShareCancel(platform.getPlatformId(), comment);
		}
	}

	@Override
	public final void onComplete(Object obj) {
		// The completion object is only logged, and any call here counts as success.
		Logger.error("mingyu onComplete obj = %s", obj);
		if (platform.shareCallback != null) {
			platform.shareCallback.onShareSuccess(platform.getPlatformId(), comment);
		}
	}

	@Override
	public final void onError(UiError uiError) {
		Logger.error("mingyu onError errCode = %s, errMsg = %s, errDetails = %s", uiError.errorCode, uiError.errorMessage, uiError.errorDetail);
		if (platform.shareCallback != null) {
			platform.shareCallback.onShareError(platform.getPlatformId(), comment);
		}
	}
}
