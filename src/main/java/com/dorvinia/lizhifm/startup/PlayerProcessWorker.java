/*
 * Worker for the player process. Its start3 loads the same four audio native libraries as the main
 * process plus rtmpdump, then sets up native crash capture in the player's own crash directory.
 * stop does nothing.
 */
package com.dorvinia.lizhifm.startup;

import android.app.Application;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.StoragePaths;
import com.dorvinia.lizhifm.activities.record.audiomix.JNICrashCapture;

public final class PlayerProcessWorker extends ProcessWorker {
    public static final String processName = AppContextHolder.getPackageName() + ":player";

    public PlayerProcessWorker(Application app) {
        super(app);
    }

    @Override
    public final void start3() {
        NativeLibLoader.loadLibrary("audioprocess");
        NativeLibLoader.loadLibrary("encoder");
        NativeLibLoader.loadLibrary("decoder");
        NativeLibLoader.loadLibrary("resample");
        // Loaded after the four shared libraries. A load failure throws and skips crash capture
        // setup.
        NativeLibLoader.loadLibrary("rtmpdump");
        
        // Uses "player" rather than "record", so crash files from the two processes go to separate
        // directories.
        JNICrashCapture.initial(StoragePaths.getNativeCrashDir("player"));
    }

    @Override
    public final void stop() {
    }
}
