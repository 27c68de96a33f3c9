// Stand-in for the Weibo sign-in and share SDK (com.sina.weibo.sdk): the failure of a sign-in or request.
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {
    public WeiboException(String message) {
        super(message);
    }
}
