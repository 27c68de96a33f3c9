/*
 * Reads the QQ token endpoint's reply and starts the openid lookup with the token it contains.
 */
package com.dorvinia.lizhifm.share.platform;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.HttpUtils2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * 获取access_token 回调
 */
final class QQTokenCallback implements HttpUtils2.ConnectionCallback {

    final QQTokenThread owner;

    QQTokenCallback(QQTokenThread owner) {
        this.owner = owner;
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

        // Splits the body by position: the first pair must be the token and the second the expiry,
        // e.g. access_token=T&expires_in=60 gives token T and expiresIn 60. Key names are not
        // checked, and a body without '&' or '=' throws ArrayIndexOutOfBoundsException.
        String[] params = result.split("&");
        String token = params[0].split("=")[1];
        String expiresIn = params[1].split("=")[1];

        // 异步使用access_token获取对应用户openid
        HttpUtils2.get("https://graph.qq.com/oauth2.0/me?access_token="+token,"",null,new QQOpenIdCallback(this, token, expiresIn));
    }
}
