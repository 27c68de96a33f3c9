/*
 * Posts a status for the user with their token: each call builds parameters keyed by the app key,
 * adds the text, and sends them as a POST through requestWithToken along with the caller's
 * listener.
 */
package com.dorvinia.lizhifm.share.weibo;

import android.content.Context;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.net.WeiboParameters;

/**
 * Posts a status for the user: text alone, or text with the address of a picture.
 */
public class WeiboShareRequest extends WeiboBaseRequest {
    private static final String URL_UPDATE = "https://api.weibo.com/2/statuses/update.json";
    private static final String URL_UPLOAD_URL_TEXT = "https://api.weibo.com/2/statuses/upload_url_text.json";

    public WeiboShareRequest(Context context, String appKey, Oauth2AccessToken accessToken) {
        super(context, appKey, accessToken);
    }

    public void share(String text, RequestListener listener) {
        WeiboParameters params = new WeiboParameters(appKey);
        params.put("status", text);
        requestWithToken(URL_UPDATE, params, "POST", listener);
    }

    /**
     * Adds the picture's address under "url" and posts to the upload-by-address endpoint instead
     * of the plain update one; only the address is passed, not image bytes.
     */
    public void share(String text, String imageUrl, RequestListener listener) {
        WeiboParameters params = new WeiboParameters(appKey);
        params.put("status", text);
        params.put("url", imageUrl);
        requestWithToken(URL_UPLOAD_URL_TEXT, params, "POST", listener);
    }
}
