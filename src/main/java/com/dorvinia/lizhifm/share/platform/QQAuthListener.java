/*
 * Receives the Tencent SDK's login result for a QQPlatform, both for SSO login and for results
 * forwarded by Tencent.handleResultData. Each callback ends by clearing the platform's activity
 * and shareListener, so a finished login leaves no pending request behind.
 */
package com.dorvinia.lizhifm.share.platform;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareManager;

import org.json.JSONObject;

final class QQAuthListener implements IUiListener {

    final QQPlatform owner;

    QQAuthListener(QQPlatform owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel() {
        Logger.error("zhangsan onCancel");
        if (null != owner.shareListener) {
            owner.shareListener.onShareSuccess(owner.getPlatformId());
        }
        // Only the pending references are reset; no stored token data is touched.
        owner.activity = null;
        owner.shareListener = null;
    }

    @Override
    public final void onComplete(Object obj) {
        try {
            // The SDK result object is read through its string form as JSON; any missing key
            // throws and is reported through onShareError below.
            JSONObject jsObject = NBSJSONObjectInstrumentation.init(String.valueOf(obj));
            owner.putValue("token", (Object) String.valueOf(jsObject.get("access_token")));
            owner.putValue("expiresIn", (Object) String.valueOf(jsObject.getString("expires_in")));
            owner.putValue("expiresTime", (Object) String.valueOf(System.currentTimeMillis()));
            owner.putValue("weibo", (Object) String.valueOf(jsObject.get("openid")));

            if (null != owner.activity && null != owner.shareListener) {
                // The request is asynchronous, so the listener is passed in here before the fields
                // are cleared below; the user-info response then completes the login.
                QQPlatform.requestUserInfo(owner, owner.shareListener);
            }
        } catch (Exception e) {
            Logger.error(e);
            if (null != owner.shareListener) {
                owner.shareListener.onShareError(owner.getPlatformId(), new ShareManager.ShareError(e, "get access_token from response err when onComplete", 0));
            }
        }

        owner.activity = null;
        owner.shareListener = null;
    }

    @Override
    public final void onError(UiError uiError) {
        Logger.error("zhangsan onError errCode = %s, errMsg = %s, errDetails = %s", uiError.errorCode, uiError.errorMessage, uiError.errorDetail);
        if (null != owner.shareListener) {
            // The SDK error message is wrapped in an Exception, and its error code becomes the
            // ShareError code.
            owner.shareListener.onShareError(owner.getPlatformId(), new ShareManager.ShareError(new Exception(uiError.errorMessage), "errMsg = " + uiError.errorMessage + ", errDetails = " + uiError.errorDetail, uiError.errorCode));
        }

        owner.activity = null;
        owner.shareListener = null;
    }
}
