/*
 * Runnable that, only while Wi-Fi is connected, builds a JSON object with a username, an
 * MD5-hashed password and the stored device id. It hands this JSON to the CrashUploadManager's
 * HTTP client as application/json to the manager's auth URL. A TokenAuthResponseHandler bound to
 * the same manager receives the reply.
 */
package com.dorvinia.lizhifm.startup;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.network.upload.CrashUploadManager;
import com.dorvinia.lizhifm.network.upload.TokenAuthResponseHandler;
import com.dorvinia.lizhifm.sdk.platformtools.DeviceInfoUtils;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.Md5Utils;
import com.dorvinia.lizhifm.util.NetworkUtils;

import a.a.a.a.i.b.k;

import java.io.IOException;
import java.net.URI;

import org.json.JSONException;
import org.json.JSONObject;

final class ClientInfoUploader implements Runnable {
    final MainProcessWorker worker;

    ClientInfoUploader(MainProcessWorker pWorker) {
        worker = pWorker;
    }

    @Override
    public final void run() {
        CrashUploadManager manager = CrashUploadManager.getInstance();
        boolean wifiConnected = NetworkUtils.isWifiConnected(AppContextHolder.getContext());
        // Without Wi-Fi nothing is built or sent, and no retry is scheduled here.
        if (wifiConnected) {
            JSONObject json = new JSONObject();
            try {
                json.put("username", "app_upload");
                try {
                    // If hashing throws, the password key is left out, but the client id is still
                    // added and the request still goes out.
                    json.put("password", Md5Utils.md5("UPLOAD_PASSWORD_PLACEHOLDER"));
                } catch (Exception e) {
                    Logger.error(e);
                }
                // A JSONException on any put skips the keys after it, and whatever object was
                // built so far is still sent.
                json.put("clientid", DeviceInfoUtils.getStoredDeviceId(AppContextHolder.getContext()));
            } catch (JSONException e) {
                Logger.error(e);
            }
            TokenAuthResponseHandler responseHandler = new TokenAuthResponseHandler(manager);
            try {
                // The body is the JSON text encoded as UTF-8 bytes.
                a.a.a.a.g.d entity = new a.a.a.a.g.d(json.toString().getBytes("UTF-8"), (byte) 0);
                com.e.a.a.a_2 client = manager.httpClient;
                String url = manager.authUrl;
                k innerClient = client.b;
                a.a.a.a.n.e requestContext = client.c;
                // The URL is parsed and normalized before use. URI.create throws
                // IllegalArgumentException on a malformed auth URL, and the IOException catch
                // below does not handle that.
                a.a.a.a.b.c.g request = new a.a.a.a.b.c.j(URI.create(url).normalize());
                request.a_6 = entity;
                client.a(innerClient, requestContext, request, "application/json", responseHandler);
            } catch (IOException e) {
                // 编码异常
                Logger.error(e);
            }
        }
    }
}
