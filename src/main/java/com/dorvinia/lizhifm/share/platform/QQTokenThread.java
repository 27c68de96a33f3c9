/*
 * Exchanges a QQ authorization code for an access token on a background thread, posting the app
 * credentials from config, and passes the reply to QQTokenCallback.
 */
package com.dorvinia.lizhifm.share.platform;

import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.util.HttpUtils2;

import java.util.HashMap;

final class QQTokenThread extends Thread {

    final QQPlatform owner;

    final String authorizationCode;

    QQTokenThread(QQPlatform owner, String authorizationCode) {
        this.owner = owner;
        this.authorizationCode = authorizationCode;
    }

    @Override
    public final void run() {
        // 异步使用授权码换取access_token
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("client_id", owner.config.appId);
        data.put("client_secret", owner.config.appKey);
        data.put("redirect_uri", owner.config.redirectUrl);
        data.put("grant_type", "authorization_code");
        data.put("code", authorizationCode);

        try {
            HttpUtils2.post("https://graph.qq.com/oauth2.0/token", "", null, data, new QQTokenCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
            // Runs on the worker thread, so the listener's onShareError is called off the main
            // thread; onAuthError then clears the pending request.
            owner.onAuthError(new ShareManager.ShareError(e, "use authorization_code get access_token err!", 0));
        }
    }
}
