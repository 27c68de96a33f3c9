// Stand-in for the car head unit SDK (com.bosch.myspin.serversdk): its log, written to the Android log.
package com.bosch.myspin.serversdk.utils;

import android.util.Log;

public final class Logger {
    public enum LogComponent {
        ScreenCapturing
    }

    private Logger() {
    }

    public static void logDebug(LogComponent component, String message) {
        Log.d("MySpin/" + component, message);
    }
}
