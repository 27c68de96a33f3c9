// Stand-in for the AMap location SDK's core (com.amap.api.location.core, shortened names): the device facts, com.amap.api.location.core.d: c() device id, d() subscriber id, f() platform
// version, g() product, h() and i() screen width and height, k() the app's key. The phone ids are not read
// (none given), nor is a key set.
package com.amap.api.location.core;

import android.content.res.Resources;
import android.os.Build;

public final class d {
    private d() {
    }

    public static String c() {
        return "";
    }

    public static String d() {
        return "";
    }

    public static String f() {
        return Build.VERSION.RELEASE;
    }

    public static String g() {
        return "UC";
    }

    public static int h() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int i() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static String k() {
        return "";
    }
}
