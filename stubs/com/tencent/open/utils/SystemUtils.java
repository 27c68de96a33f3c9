// Stand-in for the QQ sign-in and share SDK (com.tencent.open.utils): looks up the mobile QQ app through the
// package manager.
package com.tencent.open.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class SystemUtils {
    private static final String QQ = "com.tencent.mobileqq";

    private SystemUtils() {
    }

    /** The installed app's version name, or null when it is not installed. */
    public static String getAppVersionName(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Whether mobile QQ is installed. */
    public static boolean checkMobileQQ(Context context) {
        return getAppVersionName(context, QQ) != null;
    }

    /** Compares mobile QQ's version with the given one: below 0 when older or not installed. */
    public static int compareQQVersion(Context context, String version) {
        String installed = getAppVersionName(context, QQ);
        if (installed == null) {
            return -1;
        }
        String[] a = installed.split("\\.");
        String[] b = version.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
