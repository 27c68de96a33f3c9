/*
 * Parses DouBan's token response, saves the login into the platform, notifies the pending listener
 * and posts DouBanLogoutTask to the main thread to close the progress dialog.
 */
package com.dorvinia.lizhifm.share.platform;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.HttpUtils2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

import org.json.JSONObject;

/**
 * 获取豆瓣token返回
 */
final class DouBanTokenCallback implements HttpUtils2.ConnectionCallback {

    final DouBanTokenThread owner;

    DouBanTokenCallback(DouBanTokenThread owner) {
        this.owner = owner;
    }

    @Override
    public void onConnection(HttpURLConnection connection) throws Exception {
        Logger.error("zhangsan onHttpResponse response.statusCode = %s", connection.getResponseCode());
        // The whole body is read into memory in 4096-byte chunks and decoded with the platform
        // default charset.
        InputStream is = connection.getInputStream();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int len = 0;
        byte[] buffer = new byte[4096];
        while ((len = is.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        byte[] data = bos.toByteArray();

        String result = new String(data);

        // A missing access_token or expires_in makes JSONObject throw here or below, leaving the
        // method before any listener call or dialog dismissal; values stored before the failing
        // key stay stored.
        JSONObject json = NBSJSONObjectInstrumentation.init(result);

        owner.owner.putValue("token", (Object) String.valueOf(json.get("access_token")));
        owner.owner.putValue("expiresIn", (Object) String.valueOf(json.getString("expires_in")));
        // expiresTime records when the token was received, in epoch milliseconds, alongside the
        // relative expiresIn.
        owner.owner.putValue("expiresTime", (Object) String.valueOf(System.currentTimeMillis()));
        owner.owner.putValue("weibo", (Object) String.valueOf(json.get("douban_user_id")));
        owner.owner.putValue("nickname", (Object) String.valueOf(json.get("douban_user_name")));

        if (null != owner.owner.shareListener) {
            // Success is signalled with onShareCancel, the same call QQUserInfoListener makes
            // after a completed QQ login; the listener is then cleared so it fires once.
            owner.owner.shareListener.onShareCancel(owner.owner.getPlatformId());
            owner.owner.shareListener = null;
        }
        LizhiApplicationDelegate.mainHandler.post(new DouBanLogoutTask(this));
    }
}
