// Stand-in for the AMap location SDK's internals that the first commit's com.velmetor.CellWifiLocator calls: the exchange with AMap's positioning servers, which can't be had here: decode finds no server
// and fails, so network positioning gives no result and nothing is sent.
package com.velmetor;

import android.content.Context;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.json.JSONObject;

public final class ConfigUtil {
    private static final ConfigUtil INSTANCE = new ConfigUtil();

    private ConfigUtil() {
    }

    public static ConfigUtil getInstance() {
        return INSTANCE;
    }

    /** Would send the request to the positioning servers and decode the answer. */
    public static String decode(byte[] request, Context context, JSONObject config) throws Exception {
        throw new com.amap.api.location.core.a_2("positioning service not available");
    }

    /** The type of the network, or -1 with none. */
    public static int getNetworkType(NetworkInfo info) {
        return info == null || !info.isConnected() ? -1 : info.getType();
    }

    public static String getOperatorInfo(TelephonyManager manager) {
        return manager == null ? "" : manager.getNetworkOperatorName();
    }

    /** The result and the code of the app's authorisation with the servers: none here. */
    public static String[] getAuthInfo(JSONObject config) {
        return new String[] {"false", ""};
    }
}
