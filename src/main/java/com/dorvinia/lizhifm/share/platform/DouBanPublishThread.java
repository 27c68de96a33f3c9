/*
 * Posts one share to the DouBan status API on its own thread, authenticated with the platform's
 * stored token, and hands the response to DouBanPublishCallback.
 */
package com.dorvinia.lizhifm.share.platform;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.HttpUtils2;

import java.util.HashMap;

final class DouBanPublishThread extends Thread {

    final DouBanPlatform owner;

    final HashMap data;

    DouBanPublishThread(DouBanPlatform owner, HashMap data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        HashMap params = new HashMap();
        // String concatenation turns a missing key into the text null, e.g. with text absent and
        // url u the result is "null u".
        String shareText = data.get("text") + " " + data.get("url");

        params.put("source", owner.config.appId);
        params.put("text", shareText);
        params.put("rec_title", data.get("title"));
        params.put("rec_url", data.get("url"));
        params.put("rec_desc", data.get("radioIntro"));
        params.put("rec_image", data.get("imageUrl"));

        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "Bearer " + owner.getToken());

        try {
            HttpUtils2.post("https://api.douban.com/shuo/v2/statuses/", "", headers, params, new DouBanPublishCallback(this, shareText));
        } catch (Exception e) {
            // A failed request is logged and reported as a share error carrying the same text.
            Logger.error(e);
            if (null != owner.shareCallback) {
                owner.shareCallback.onShareError(owner.getPlatformId(), shareText);
            }
        }
    }
}
