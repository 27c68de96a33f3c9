/*
 * Maps the Tencent SDK's share callbacks for a QQZoneShare onto the platform's shareCallback,
 * passing the shared text with each result.
 */
package com.dorvinia.lizhifm.share.platform;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class QQShareListener implements IUiListener {

    final QQZoneShare owner;

    final String shareText;

    QQShareListener(QQZoneShare owner, String shareText) {
        this.owner = owner;
        this.shareText = shareText;
    }

    @Override
    public final void onCancel() {
        Logger.error("zhangsan onCancel");
        // Each callback checks shareCallback for null first, so a share started without a callback
        // only logs.
        if (null != owner.shareCallback) {
            owner.shareCallback.onShareCancel(owner.getPlatformId(), shareText);
        }
    }

    @Override
    public final void onComplete(Object paramObject) {
        Logger.error("zhangsan onComplete obj = %s", paramObject);
        if (null != owner.shareCallback) {
            owner.shareCallback.onShareSuccess(owner.getPlatformId(), shareText);
        }
    }

    @Override
    public final void onError(UiError uiError) {
        Logger.error("zhangsan onError errCode = %s, errMsg = %s, errDetails = %s", uiError.errorCode, uiError.errorMessage, uiError.errorDetail);
        // The SDK error details are logged but not passed on; the callback gets only the platform
        // id and the text.
        if (null != owner.shareCallback) {
            owner.shareCallback.onShareError(owner.getPlatformId(), shareText);
        }
    }
}
