/*
 * Turns the HTTP status of a DouBan publish request into a share callback, passing along the
 * shared text.
 */
package com.dorvinia.lizhifm.share.platform;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.HttpUtils2;

import java.net.HttpURLConnection;

final class DouBanPublishCallback implements HttpUtils2.ConnectionCallback {

    final DouBanPublishThread owner;

    final String shareText;

    DouBanPublishCallback(DouBanPublishThread owner, String shareText) {
        this.owner = owner;
        this.shareText = shareText;
    }

    @Override
    public void onConnection(HttpURLConnection connection) throws Exception {
        Logger.error("zhangsan onHttpResponse response.statusCode = %s", connection.getResponseCode());
        int responseCode = connection.getResponseCode();
        // Any status below 300 counts as success, for example 201; 300 and above, for example 401,
        // reports an error. Nothing is sent when shareCallback is null.
        if (responseCode < 300) {
            if (null != owner.owner.shareCallback) {
                owner.owner.shareCallback.onShareSuccess(owner.owner.getPlatformId(), shareText);
            }
        } else {
            if (null != owner.owner.shareCallback) {
                owner.owner.shareCallback.onShareError(owner.owner.getPlatformId(), shareText);
            }
        }
    }
}
