// Stand-in for the Weibo sign-in and share SDK (com.sina.weibo.sdk): the requests to the Weibo service. The
// service can't be reached from here, so each request fails as it would without a network; nothing is sent.
package com.sina.weibo.sdk.net;

import android.content.Context;

import com.sina.weibo.sdk.exception.WeiboException;

public class AsyncWeiboRunner {
    public AsyncWeiboRunner(Context context) {
    }

    public String request(String url, WeiboParameters params, String httpMethod) throws WeiboException {
        throw new WeiboException("Weibo service not available: " + url);
    }

    public void requestAsync(String url, WeiboParameters params, String httpMethod, RequestListener listener) {
        listener.onWeiboException(new WeiboException("Weibo service not available: " + url));
    }
}
