// Stand-in for the AMap location SDK's internals that the first commit's com.velmetor.CellWifiLocator calls: the settings of the location requests: the app's key and sign, the device's ids and the scan
// intervals in milliseconds.
package com.velmetor;

public final class LocationConfig {
    public static String key = "";
    public static String sign = "";
    public static String imei;
    public static String imsi;
    public static String extra = "";
    public static long wifiInterval = 10000L;
    public static long cellInterval = 30000L;

    private LocationConfig() {
    }

    public static void setImei(String value) {
        imei = value;
    }

    public static void setImsi(String value) {
        imsi = value;
    }

    public static void setExtra(String value) {
        extra = value;
    }

    public static void reset() {
        imei = null;
        imsi = null;
        extra = "";
    }
}
