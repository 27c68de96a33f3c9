// Stand-in for the Weibo sign-in and share SDK (com.sina.weibo.sdk): the sign-in. There is no Weibo app or
// service here, so every sign-in ends as cancelled by the user; nothing reaches the network.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public class SsoHandler {
    private final Activity mActivity;
    private final AuthInfo mAuthInfo;
    private WeiboAuthListener mAuthListener;
    private int mSSOAuthRequestCode;

    public SsoHandler(Activity activity, AuthInfo authInfo) {
        this.mActivity = activity;
        this.mAuthInfo = authInfo;
    }

    public void authorize(WeiboAuthListener listener) {
        mAuthListener = listener;
        mSSOAuthRequestCode = 32973;
        listener.onCancel();
    }

    /** The result of the sign-in screen: only a cancel can come back. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        if (requestCode == mSSOAuthRequestCode && mAuthListener != null) {
            mAuthListener.onCancel();
        }
    }
}
