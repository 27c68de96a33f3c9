/*
 * Sends point increment and decrement requests through LizhiCore's request queue. Each request
 * carries a Cookie header: "hash=" plus SubAppUtils.encrypt of deviceId@appId@seconds@reason,
 * where the reason word comes from the type code. An unknown code sends the request without the
 * header. Increment results go to PointsResponseListener, and decrement results go to
 * PointUpdateListener.
 */
package com.dorvinia.lizhifm.subApp.notify;

import com.android.volley.Request;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.subApp.config.SubAppConfig;

import java.util.HashMap;
import java.util.Map;

public final class PointManager {

    /**
     * 积分签名的公共部分：设备ID@AppId@秒级时间戳
     */
    static String buildHashBase() {
        // The timestamp is in whole seconds, so 5999 ms becomes 5, and calls within the same
        // second build the same base.
        return LizhiCore.getDeviceId() + "@" + String.valueOf(SubAppConfig.getAppId()) + "@"
                + String.valueOf(System.currentTimeMillis() / 1000L);
    }

    /**
     * 增加积分（1：forwardprog，2：installapp）
     * @param addPointType 加积分的原因
     */
    public static void increasePoints(final int addPointType) {
        PointsResponseListener listener = new PointsResponseListener();
        Map<String, String> headers = new HashMap<>();
        String hashToken;
        if (addPointType == 1) {
            hashToken = SubAppUtils.encrypt(buildHashBase() + "@" + "forwardprog");
        } else if (addPointType == 2) {
            hashToken = SubAppUtils.encrypt(buildHashBase() + "@" + "installapp");
        } else {
            hashToken = "";
        }
        // encrypt's result is checked for null or empty too, so an empty token leaves the request
        // with no Cookie header rather than sending a bare "hash=".
        if (hashToken != null && hashToken.length() > 0) {
            headers.put("Cookie", "hash=" + hashToken);
        }
        HeaderRequest request = new HeaderRequest(1, "http://points.example/point/increment", headers, listener, null);
        LizhiCore.getRequestQueue().add(request);
    }

    /**
     * 扣除积分（1：downhdprog，2：downallprog）
     * @param clearType 扣除积分的原因
     */
    public static void decreasePoints(final int clearType, final Callback callback) {
        PointUpdateListener listener = new PointUpdateListener(callback);
        LogErrorListener errorListener = new LogErrorListener();
        Map<String, String> headers = new HashMap<>();
        String hashToken;
        if (clearType == 1) {
            hashToken = SubAppUtils.encrypt(buildHashBase() + "@" + "downhdprog");
        } else if (clearType == 2) {
            hashToken = SubAppUtils.encrypt(buildHashBase() + "@" + "downallprog");
        } else {
            hashToken = "";
        }
        if (hashToken != null && hashToken.length() > 0) {
            headers.put("Cookie", "hash=" + hashToken);
        }
        Request request = new HeaderRequest(1, "http://points.example/point/decrement", headers,
                listener,
                errorListener);
        // Caching is off, so Volley neither answers this request from its cache nor stores the
        // response, and every decrement goes out to the server.
        request.setShouldCache(false);
        LizhiCore.getRequestQueue().add(request);
    }

    public interface Callback {

        void onSuccess();
    }

}
