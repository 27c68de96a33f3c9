package com.dorvinia.lizhifm;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;

import com.dorvinia.lizhifm.util.ServerConfig;

import java.io.File;

/**
 * Process-wide state set up by LizhiApplication before its worker starts: the main thread and its
 * handler, whether the build is debuggable, and the server environment.
 */
public final class LizhiApplicationDelegate {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Handler handler = mainHandler;
    public static Thread mainThread = Looper.getMainLooper().getThread();
    public static boolean debugMode;
    public static Environment2 environment = Environment2.PRODUCTION;

    public static void init(Context context) {
        AppContextHolder.init(context);
        debugMode = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // Debug builds use the server picked in the server dialog (its index, saved by ServiceSelectTask).
        if (debugMode && new File(ServerConfig.SERVER_MAIN_PATH).exists()) {
            int index = ServerConfig.readIntFromFile(ServerConfig.SERVER_MAIN_PATH);
            if (index >= 0 && index < Environment2.values().length) {
                environment = Environment2.values()[index];
            }
        }
    }
}
