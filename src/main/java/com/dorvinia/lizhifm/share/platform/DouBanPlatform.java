/*
 * Signs in to DouBan through a web page and publishes posts. authorize opens DouBanAuthorize with
 * the authorization URL, and the result returns to onActivityResult. That method hands the
 * authorization code to DouBanTokenThread, whose callback stores the token and notifies
 * shareListener. The package-private activity and shareListener fields carry the in-flight request
 * between these steps and are read and cleared by the helper classes. onShare starts
 * DouBanPublishThread, which reports through shareCallback.
 */
package com.dorvinia.lizhifm.share.platform;

import android.app.Activity;
import android.content.Intent;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.share.activities.DouBanAuthorize;

import java.util.HashMap;

public final class DouBanPlatform extends SharePlatform {

    /**
     * 当前Activity
     */
    BaseActivity activity;

    /**
     * 当前监听器
     */
    ShareManager.ShareListener shareListener;

    /**
     * 是否在授权中
     */
    private boolean authorizing = false;

    public DouBanPlatform(AuthConfig config) {
        super(config);
    }

    @Override
    public final void onActivityResult(BaseActivity context, ShareManager.ShareListener listener, int requestCode,
                                       int resultCode, Intent data) {
        // Only the request code passed to startActivityForResult in authorize is handled; results
        // for other codes are ignored. With RESULT_OK the intent is assumed non-null.
        if (requestCode == 0xf003) {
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
                    // The dialog shown just above is dismissed by DouBanLogoutTask once the token
                    // response has been parsed.
                    new DouBanTokenThread(this, code).start();
                }
            } else {
                // 未获取授权码
                onAuthError(new ShareManager.ShareError(null, "authorizeCallback result code = " + resultCode + ", not result code is OK.", resultCode));
            }
        }
    }

    /**
     * Notifies the listener if one is set, then clears both fields so a late callback cannot reach
     * the finished request; DouBanTokenThread also calls this from its worker thread.
     */
    final void onAuthError(ShareManager.ShareError error) {
        if (null != shareListener) {
            shareListener.onShareError(getPlatformId(), error);
        }
        shareListener = null;
        activity = null;
    }

    /**
     * Nothing to sync here: no SDK object holds the token, unlike QQPlatform, which copies it into
     * its Tencent instance.
     */
    @Override
    protected final void onAuthDataChanged() {

    }

    @Override
    public final void setAuthorizing(boolean value) {
        authorizing = value;
    }

    /**
     * 无SDK，使用网页授权
     */
    @Override
    public final boolean authorize(BaseActivity context, ShareManager.ShareListener listener) {
        // Builds the authorization URL from config.appId and config.redirectUrl; with
        // response_type=code the page returns a code that DouBanTokenThread must still exchange
        // for a token.
        StringBuilder sb = new StringBuilder("https://www.douban.com/service/auth2/auth?");
        sb.append("client_id=").append(config.appId);
        sb.append("&redirect_uri=").append(config.redirectUrl);
        sb.append("&response_type=code");
        sb.append("&scope=shuo_basic_r,shuo_basic_w,douban_basic_common");

        Logger.error("zhangsan builder = %s", sb);
        // State is set before launching so isAuthorizing reports true while the web page is open;
        // onActivityResult resets it.
        authorizing = true;
        activity = context;
        shareListener = listener;
        context.startActivityForResult(DouBanAuthorize.createIntent(context, sb.toString()), 0xf003);
        return true;
    }

    @Override
    protected final void onShare(BaseActivity context, HashMap<String, String> data) {
        // Publishing runs on a new thread, and the token it sends is read through getToken when
        // that thread runs.
        new DouBanPublishThread(this, data).start();
    }

    @Override
    public final boolean supportsSsoLogin() {
        return false;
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
    public final String getTitle() {
        return AppContextHolder.getAppContext().getString(R.string.douban);
    }

    @Override
    public final boolean isClientInstalled() {
        return false;
    }

    @Override
    public final boolean supportsOfflineShare() {
        return false;
    }

    @Override
    public final String getClientName() {
        return AppContextHolder.getAppContext().getString(R.string.douban);
    }

}
