/*
 * Base for QQ sharing platforms that log in through the Tencent SDK and keep its token in step
 * with the stored login. authorize uses SSO through tencent.login when the QQ app passes the SDK's
 * checks; otherwise it opens QQAuthorize for a web code flow, and both return through
 * onActivityResult. The SSO path ends in QQAuthListener, while the web path runs QQTokenThread,
 * QQTokenCallback and QQOpenIdCallback; both then request user info. The package-private activity
 * and shareListener fields carry the pending request through these helpers, which clear them when
 * done.
 */
package com.dorvinia.lizhifm.share.platform;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.open.utils.HttpUtils;
import com.tencent.open.utils.SystemUtils;
import com.tencent.tauth.IRequestListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.share.activities.QQAuthorize;
import com.dorvinia.lizhifm.util.AppInfoUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

public abstract class QQPlatform extends SharePlatform {

    protected Tencent tencent;

    BaseActivity activity;

    ShareManager.ShareListener shareListener;

    private boolean authorizing = false;

    /**
     * One listener instance serves every SSO login; it reads the pending request from this
     * platform's fields rather than holding its own.
     */
    private IUiListener uiListener = new QQAuthListener(this);

    public QQPlatform(AuthConfig authConfig) {
        super(authConfig);
        // The SDK instance is created once per platform; onAuthDataChanged then loads any already
        // stored valid login into it.
        tencent = Tencent.createInstance(authConfig.appId, AppContextHolder.getAppContext());
        onAuthDataChanged();
    }

    /**
     * 异步请求QQ用户信息
     */
    static void requestUserInfo(QQPlatform platform, ShareManager.ShareListener listener) {
        Bundle data = new Bundle();
        // Token, app id and openid are read from stored values, so this must run after they are
        // saved.
        data.putString("access_token", platform.getToken());
        data.putString("oauth_consumer_key", platform.config.appId);
        data.putString("openid", platform.getUid());
        // The response goes to a new QQUserInfoListener bound to the given listener, not to the
        // platform's shareListener field, which may already be cleared by then.
        platform.tencent.requestAsync("https://graph.qq.com/user/get_user_info", data, "GET",
                new QQUserInfoListener(platform, listener), "lizhifm");
    }

    @Override
    public final void onActivityResult(BaseActivity context, ShareManager.ShareListener listener, int requestCode, int resultCode, Intent data) {
        // SSO login result; only result code 10101 is forwarded to the SDK, which then calls
        // uiListener. Other result codes are ignored here.
        if (requestCode == 10100) {
            activity = context;
            shareListener = listener;
            authorizing = false;
            if (resultCode == 10101) {
                Tencent.handleResultData(data, uiListener);
            }
        }
        // Web login result, matching the request code used in authorize; with RESULT_OK the intent
        // is assumed non-null.
        if (requestCode == 0xf004) {
            activity = context;
            shareListener = listener;
            authorizing = false;
            if (Activity.RESULT_OK == resultCode) {
                String code = data.getStringExtra("authorize_code");
                if (null == code) {
                    // 获取授权码失败
                    onAuthError(new ShareManager.ShareError(null, "authorizeCallback get AUTHORIZE_CODE err!", 0));
                } else {
                    // 获取授权码成功，异步使用授权码换取access_token
                    activity.showProgressDialog("", false, null);
                    new QQTokenThread(this, code).start();
                }
            } else {
                // 未获取授权码
                onAuthError(new ShareManager.ShareError(null, "authorizeCallback result code = " + resultCode + ", not result code is OK.", resultCode));
            }
        }
    }

    @Override
    public final void reset(BaseActivity context, boolean auth, boolean share) {
        super.reset(context, auth, share);
        // Clears the SDK's token and openid too, so the Tencent instance does not go on using a
        // reset login.
        tencent.setAccessToken(null, "0");
        tencent.setOpenId(null);
    }

    final void onAuthError(ShareManager.ShareError error) {
        if (null != shareListener) {
            shareListener.onShareError(getPlatformId(), error);
        }
        shareListener = null;
        activity = null;
    }

    @Override
    protected final void onAuthDataChanged() {
        // Only a valid token is copied into the SDK; otherwise the SDK keeps whatever it already
        // held. The expiry is passed as getExpiresTime converted to a string.
        if (isTokenValid()) {
            tencent.setOpenId(getUid());
            tencent.setAccessToken(getToken(), String.valueOf(getExpiresTime()));
        }
    }

    @Override
    public final void setAuthorizing(boolean value) {
        authorizing = value;
    }

    @Override
    public final boolean authorize(BaseActivity context, ShareManager.ShareListener listener) {
        // Counts the QQ app as installed only when its version name can be read and
        // SystemUtils.checkMobileQQ accepts it; isClientInstalled uses a different package check.
        boolean isInstalled = SystemUtils.getAppVersionName(context, "com.tencent.mobileqq") == null ? false : SystemUtils.checkMobileQQ(context);
        if (isInstalled) {
            activity = context;
            shareListener = listener;
            authorizing = true;
            tencent.login(context, "all", uiListener);
        } else {
            authorizing = true;
            activity = context;
            shareListener = listener;
            StringBuilder sb = new StringBuilder("https://graph.qq.com/oauth2.0/authorize?");
            sb.append("response_type=").append("code");
            sb.append("&client_id=").append(config.appId);
            sb.append("&redirect_uri=").append(config.redirectUrl);
            sb.append("&state=lizhifm");
            sb.append("&scope=get_user_info");
            Intent intent = QQAuthorize.createIntent(context, sb.toString());
            // The web page's result returns to onActivityResult under this request code.
            context.startActivityForResult(intent, 0xf004);
        }
        return true;
    }

    @Override
    public final boolean supportsSsoLogin() {
        return true;
    }

    @Override
    public final boolean supportsPublish() {
        return true;
    }

    @Override
    public final boolean isAuthorizing() {
        return authorizing;
    }

    @Override
    public final boolean isClientInstalled() {
        return AppInfoUtils.isPackageInstalled("com.tencent.mobileqq");
    }

    @Override
    public final boolean supportsOfflineShare() {
        return true;
    }


    /**
     * Routes each IRequestListener error callback into one onFailure, so subclasses handle
     * failures in a single place and only add onComplete.
     */
    public static abstract class QQRequestListener implements IRequestListener {

        public abstract void onFailure(Exception e);

        @Override
        public void onConnectTimeoutException(ConnectTimeoutException timeout) {
            onFailure(timeout);
        }

        @Override
        public void onHttpStatusException(HttpUtils.HttpStatusException exception) {
            onFailure(exception);
        }

        @Override
        public void onIOException(IOException exception) {
            onFailure(exception);
        }

        @Override
        public void onJSONException(JSONException exception) {
            onFailure(exception);
        }

        @Override
        public void onMalformedURLException(MalformedURLException exception) {
            onFailure(exception);
        }

        @Override
        public void onNetworkUnavailableException(HttpUtils.NetworkUnavailableException exception) {
            onFailure(exception);
        }

        @Override
        public void onSocketTimeoutException(SocketTimeoutException exception) {
            onFailure(exception);
        }

        @Override
        public void onUnknowException(Exception e) {
            onFailure(e);
        }
    }

}
