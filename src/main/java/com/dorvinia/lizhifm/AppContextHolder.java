package com.dorvinia.lizhifm;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * Holds the application's context for code that has none at hand; set once by LizhiApplication.
 * Its members keep the names that their callers use.
 */
public class AppContextHolder {
    private static Context sContext;
    private static String sProcessName;

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return sContext;
    }

    public static Context getAppContext() {
        return sContext;
    }

    public static Context get() {
        return sContext;
    }

    public static Context getWrapperContext() {
        return sContext;
    }

    public static String getPackageName() {
        return sContext.getPackageName();
    }

    /** The name of the app's own SharedPreferences file. */
    public static String getPreferencesName() {
        return getPackageName() + "_preferences";
    }

    public static SharedPreferences getPreferences() {
        return sContext.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE);
    }

    /** The name of the process this code runs in, such as the package name or "package:player". */
    public static String getProcessName() {
        if (sProcessName == null) {
            int pid = android.os.Process.myPid();
            ActivityManager am = (ActivityManager) sContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        sProcessName = info.processName;
                    }
                }
            }
            if (sProcessName == null) {
                sProcessName = getPackageName();
            }
        }
        return sProcessName;
    }
}
