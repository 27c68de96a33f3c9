package com.dorvinia.lizhifm.sdk.platformtools;

/**
 * Handler of uncaught errors for debug builds that log to a file: logs the error and shows the
 * alert of CrashDialogThread, whose button ends the process.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance;

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        new CrashDialogThread(this, error, thread).start();
    }
}
