/*
 * Exchanges a DouBan authorization code for an access token on a background thread, sending the
 * app credentials from config, and passes the response to DouBanTokenCallback.
 */
package com.dorvinia.lizhifm.share.platform;

import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.util.HttpUtils2;

import java.util.HashMap;

final class DouBanTokenThread extends Thread {

    final DouBanPlatform owner;

    final String authorizationCode;

    DouBanTokenThread(DouBanPlatform owner, String authorizationCode) {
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
            HttpUtils2.post("https://www.douban.com/service/auth2/token", "", null, data, new DouBanTokenCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
            // This runs on the worker thread, so the listener's onShareError is called off the
            // main thread.
            owner.onAuthError(new ShareManager.ShareError(e, "use authorization_code get access_token err!", 0));
        }
    }
}
