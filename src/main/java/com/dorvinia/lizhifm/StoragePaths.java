/*
 * Path constants and helpers: an internal LizhiFM directory under the app's files dir, and
 * external directories under "/183/LizhiFM/". Every directory path ends in "/", so callers append
 * names directly. All constants are computed once at class load, so AppContextHolder must already
 * provide a context when this class is first used.
 */
package com.dorvinia.lizhifm;

import android.os.Environment;

import com.dorvinia.lizhifm.sdk.platformtools.DeviceInfoUtils;

import java.io.File;

public final class StoragePaths {
    public static final String internalLizhiPath = AppContextHolder.getContext().getFilesDir().getAbsolutePath() + "/LizhiFM/";
    public static final String externalStorageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String lizhiRootPath;
    public static final String cachesPath;
    public static final String filesPath;
    public static final String backupsPath;

    public static String getDatabasePath() {
        return internalLizhiPath + "LizhiFM.db";
    }

    /**
     * Creates the directory if needed and returns its path. For example, with writable external
     * storage, dir "abc" gives cachesPath + "native_crash/abc".
     */
    public static String getNativeCrashDir(String dir) {
        File file = new File(getStorageRoot() + "native_crash/" + dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return getStorageRoot() + "native_crash/" + dir;
    }

    /**
     * Falls back to the app's cache dir when external storage is not writable, adding "/" so both
     * roots concatenate the same way.
     */
    private static String getStorageRoot() {
        String root;
        if (DeviceInfoUtils.isExternalStorageWritable()) {
            root = cachesPath;
        } else {
            root = AppContextHolder.getContext().getCacheDir().getAbsolutePath() + "/";
        }
        return root;
    }

    static {
        StringBuilder sb1 = new StringBuilder();
        lizhiRootPath = sb1.append(Environment.getExternalStorageDirectory().getAbsolutePath()).append("/183/LizhiFM/").toString();
        StringBuilder sb = new StringBuilder();
        cachesPath = sb.append(Environment.getExternalStorageDirectory().getAbsolutePath()).append("/183/LizhiFM/Caches/").toString();
        StringBuilder sb3 = new StringBuilder();
        filesPath = sb3.append(Environment.getExternalStorageDirectory().getAbsolutePath()).append("/183/LizhiFM/Files/").toString();
        StringBuilder sb5 = new StringBuilder();
        backupsPath = sb5.append(Environment.getExternalStorageDirectory().getAbsolutePath()).append("/183/LizhiFM/Backups/").toString();
    }
}
