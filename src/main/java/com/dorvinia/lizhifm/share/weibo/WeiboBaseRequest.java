/*
 * Base class for Weibo API calls that need the user's OAuth token. Subclasses keep the context,
 * app key and token given at construction, and send calls through requestWithToken. That method
 * checks its inputs, adds the token to the parameters as access_token, and passes the call to the
 * SDK's asynchronous runner, whose listener receives the outcome.
 */
package com.dorvinia.lizhifm.share.weibo;

import android.content.Context;
import android.text.TextUtils;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.AsyncWeiboRunner;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.net.WeiboParameters;
import com.sina.weibo.sdk.utils.LogUtil;

public abstract class WeiboBaseRequest {
    private static final String TAG = WeiboBaseRequest.class.getName();
    protected Context context;
    protected String appKey;
    protected Oauth2AccessToken accessToken;

    public WeiboBaseRequest(Context context, String appKey,
            Oauth2AccessToken accessToken) {
        this.context = context;
        this.appKey = appKey;
        this.accessToken = accessToken;
    }

    protected final void requestWithToken(String url, WeiboParameters params,
            String httpMethod, RequestListener listener) {
        // A missing token, an empty url or httpMethod, or null params or listener only logs and
        // returns, so the listener is never called.
        if (accessToken == null || TextUtils.isEmpty(url) || params == null
                || TextUtils.isEmpty(httpMethod) || listener == null) {
            LogUtil.e(TAG, "Argument error!");
            return;
        }
        // This puts the token into the caller's own parameter object.
        params.put("access_token", accessToken.getToken());
        new AsyncWeiboRunner(context)
                .requestAsync(url, params, httpMethod, listener);
    }

}
