// Stand-in for the Weibo sign-in and share SDK (com.sina.weibo.sdk): its log, written to the Android log.
package com.sina.weibo.sdk.utils;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
