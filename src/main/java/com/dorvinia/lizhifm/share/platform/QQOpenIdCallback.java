/*
 * Last step of the QQ web login: reads the openid response and stores the openid together with the
 * token and expiresIn from QQTokenCallback. It then syncs them into the Tencent instance and
 * starts the user-info request.
 */
package com.dorvinia.lizhifm.share.platform;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.HttpUtils2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

import org.json.JSONObject;

final class QQOpenIdCallback implements HttpUtils2.ConnectionCallback {

    final QQTokenCallback owner;

    final String accessToken;

    final String expiresIn;

    QQOpenIdCallback(QQTokenCallback owner, String token, String expiresIn) {
        this.owner = owner;
        this.accessToken = token;
        this.expiresIn = expiresIn;
    }

    @Override
    public void onConnection(HttpURLConnection connection) throws Exception {
        Logger.error("zhangsan onHttpResponse response.statusCode = %s", connection.getResponseCode());
        InputStream is = connection.getInputStream();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int len = 0;
        byte[] buffer = new byte[4096];
        while ((len = is.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        byte[] data = bos.toByteArray();

        String result = new String(data);
        // Keeps the text between the first '(' and the first ')', e.g. cb( {"openid":"X"} );
        // becomes  {"openid":"X"} ; a body with no ')' makes substring throw.
        result = result.substring(result.indexOf('(') + 1, result.indexOf(')'));
        Logger.error("zhangsan onHttpResponse result = %s", result);

        JSONObject json = NBSJSONObjectInstrumentation.init(result);

        owner.owner.owner.putValue("weibo", (Object) String.valueOf(json.get("openid")));
        owner.owner.owner.putValue("token", (Object) accessToken);
        owner.owner.owner.putValue("expiresIn", (Object) expiresIn);
        owner.owner.owner.putValue("expiresTime", (Object) String.valueOf(System.currentTimeMillis()));
        // Must follow the putValue calls so the Tencent instance receives the new token and
        // openid.
        owner.owner.owner.onAuthDataChanged();

        QQPlatform.requestUserInfo(owner.owner.owner, owner.owner.owner.shareListener);

        // The listener was already handed to requestUserInfo, so clearing it here does not stop
        // the user-info result from arriving.
        owner.owner.owner.shareListener = null;
        owner.owner.owner.activity = null;
    }
}
