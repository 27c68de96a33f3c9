/*
 * Loads a native library by name through System.loadLibrary. If that throws an Error, it tries the
 * app's /data/data/<package>/lib/ directory with the usual lib<name>.so file name. If that also
 * fails, it throws an assertion failure whose message holds both error messages and whether the
 * file exists and how long it is.
 */
package com.dorvinia.lizhifm.startup;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.sdk.platformtools.DeviceInfoUtils;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;

import junit.framework.Assert;

public final class NativeLibLoader {
    /**
     * Filled in on the first fallback and reused after that. A concurrent first fallback would
     * only compute the same string twice.
     */
    private static String libDir = null;

    public static void loadLibrary(String library) {
        // A null or empty name fails the assertion before any load is tried.
        Assert.assertFalse("Lib name is null", DeviceInfoUtils.isEmpty(library));
        try {
            System.loadLibrary(library);
        } catch (Error e) {
            Logger.error("Load [%s] failed", library);
            if (libDir == null) {
                libDir = "/data/data/" + AppContextHolder.getContext().getPackageName() + "/lib/";
            }
            // For example, "encoder" becomes /data/data/<package>/lib/libencoder.so.
            final String libName = libDir + "lib" + library + ".so";
            try {
                System.load(libName);
            } catch (Error e1) {
                StringBuilder builder = new StringBuilder();
                builder.append("Load:[" + library + "] failed");
                builder.append(" E:[" + e.getMessage() + "]");
                builder.append(" E1:[" + e1.getMessage() + "]");
                final File file = new File(libName);
                builder.append(" file [exist:" + file.exists());
                if (file.exists()) {
                    builder.append(" len:" + file.length());
                }
                builder.append("]");
                // Always fails, so the caller gets an AssertionFailedError carrying the collected
                // details.
                Assert.assertTrue(builder.toString(), false);
            }
        }
    }
}
