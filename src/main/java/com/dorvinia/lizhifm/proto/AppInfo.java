/*
 * Computes app and device strings once, when the class loads: version code and name, an OS label,
 * a channel id, and a user agent. The user agent combines the app version, the network type and
 * the default locale's language. Because the network type is read only at that moment, a later
 * network change does not update userAgent.
 */
package com.dorvinia.lizhifm.proto;

import android.os.Build;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.util.AppInfoUtils;
import com.dorvinia.lizhifm.util.NetworkUtils;

import java.util.Locale;

public final class AppInfo {
    public static int buildNumber = AppInfoUtils.getVersionCode(AppContextHolder.getContext());
    public static String osVersion = "Android " + Build.VERSION.SDK;
    public static String channelId = AppInfoUtils.getMetaDataValue("CHANNEL_ID");
    public static String appName = AppInfoUtils.getVersionName(AppContextHolder.getContext());
    public static String userAgent;

    static {
        // The result has the form LizhiFM/{name}_build{code} NetType/{label} Language/{language}.
        StringBuilder builder = (new StringBuilder("LizhiFM/")).append(appName).append("_build").append(buildNumber);
        String netTypeLabel = " NetType/";

        String label;
        // -101 gives WIFI, and 0 through 3 give UNKNOWN, 2G, 3G and 4G. -1 and any unlisted code
        // give UNAVAILABLE.
        switch(NetworkUtils.getNetworkType2()) {
            case -1:
            default:
                label = "UNAVAILABLE";
                break;
            case -101:
                label = "WIFI";
                break;
            case 0:
                label = "UNKNOWN";
                break;
            case 1:
                label = "2G";
                break;
            case 2:
                label = "3G";
                break;
            case 3:
                label = "4G";
        }

        String result = label;
        Locale locale = Locale.getDefault();
        // label is reused for the language prefix once its network value has been copied into
        // result.
        label = " Language/";
        result = builder.append(netTypeLabel).append(result).append(label).append(locale.getLanguage()).toString();
        userAgent = result;
    }


}
