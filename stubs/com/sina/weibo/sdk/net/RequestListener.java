// Stand-in for the Weibo sign-in and share SDK (com.sina.weibo.sdk): told how a request ended.
package com.sina.weibo.sdk.net;

import com.sina.weibo.sdk.exception.WeiboException;

public interface RequestListener {
    void onComplete(String response);

    void onWeiboException(WeiboException e);
}
