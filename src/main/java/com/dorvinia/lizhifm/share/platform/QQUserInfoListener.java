/*
 * Handles the QQ user-info reply that finishes a login: saves nickname, avatar URL and gender,
 * then tells the listener the login completed, or reports an error.
 */
package com.dorvinia.lizhifm.share.platform;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareManager;

import org.json.JSONObject;

final class QQUserInfoListener extends QQPlatform.QQRequestListener {

    final QQPlatform owner;

    final ShareManager.ShareListener listener;

    QQUserInfoListener(QQPlatform owner, ShareManager.ShareListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Exception e) {
        Logger.error(e);
        listener.onShareError(owner.getPlatformId(), new ShareManager.ShareError(e, "get User Info err when onException!", 0));
    }

    @Override
    public final void onComplete(JSONObject json) {
        Logger.error("zhangsan onComplete json = %s", json);
        try {
            // Values are stored as the JSON objects they are; a missing nickname or figureurl_qq_2
            // throws and goes to onShareError.
            owner.putValue("nickname", json.get("nickname"));
            owner.putValue("icon", json.get("figureurl_qq_2"));
            if (json.has("gender")) {
                // Gender is 0 when the string equals 男 and 1 for any other value; with no gender
                // key nothing is stored.
                owner.putValue("gender", Integer.valueOf("男".equals(json.getString("gender")) ? 0 : 1));
            }

            // 回调授权成功
            listener.onShareCancel(owner.getPlatformId());
        } catch (Exception e) {
            Logger.error(e);
            listener.onShareError(owner.getPlatformId(), new ShareManager.ShareError(e, "get User Info err when onComplete!", 0));
        }
    }
}
