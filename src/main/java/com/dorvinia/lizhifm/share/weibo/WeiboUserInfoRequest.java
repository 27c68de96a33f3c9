/*
 * Builds a Weibo users/show request for one user id and sends it through the base class's
 * token-carrying request path, with the result delivered to the caller's RequestListener.
 */
package com.dorvinia.lizhifm.share.weibo;

import android.content.Context;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.net.WeiboParameters;

/**
 * Reads the profile of one user.
 */
public class WeiboUserInfoRequest extends WeiboBaseRequest {
    private static final String URL_SHOW = "https://api.weibo.com/2/users/show.json";

    public WeiboUserInfoRequest(Context context, String appKey, Oauth2AccessToken accessToken) {
        super(context, appKey, accessToken);
    }

    public void requestUserInfo(long uid, RequestListener listener) {
        // The parameters start from the app key, and the uid is added as the only query field;
        // requestWithToken sends them with a GET.
        WeiboParameters params = new WeiboParameters(appKey);
        params.put("uid", uid);
        requestWithToken(URL_SHOW, params, "GET", listener);
    }
}
