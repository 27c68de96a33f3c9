package com.dorvinia.lizhifm.ad;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.IoUtils;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the splash ad service: no ad server is reached, so the ad info is only what stands
 * in the app's splash_ad.json file (none unless one is put there); an ad with a valid "validto"
 * is shown, and its picture is fetched by downloadFile.
 */
public final class AdManager {
    private static JSONObject adInfo;

    private static File adInfoFile() {
        return new File(AppContextHolder.getContext().getFilesDir(), "splash_ad.json");
    }

    /** Reads the cached ad info, on a worker thread. */
    public static synchronized void loadAdInfo() {
        adInfo = null;
        File file = adInfoFile();
        if (!file.exists()) {
            return;
        }
        try {
            InputStream in = new FileInputStream(file);
            try {
                adInfo = new JSONObject(IoUtils.readToString(in));
            } finally {
                in.close();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public static synchronized JSONObject readCachedAdInfo() {
        return adInfo;
    }

    /** An ad is shown while its "validto" time (seconds) has not passed. */
    public static synchronized boolean shouldShowAd() {
        return adInfo != null && adInfo.optLong("validto", 0L) * 1000 > System.currentTimeMillis();
    }

    public static void markAdShown() {
        AppContextHolder.getPreferences().edit().putLong("splash_ad_shown_time", System.currentTimeMillis()).apply();
    }

    /** Fetches url into file unless it is there already, then runs onDone on the main thread. */
    public static void downloadFile(final String url, final File file, final Runnable onDone) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (file != null && !file.exists()) {
                    try {
                        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                        InputStream in = conn.getInputStream();
                        OutputStream out = new FileOutputStream(file);
                        IoUtils.copyStream(in, out);
                        out.close();
                        in.close();
                        conn.disconnect();
                    } catch (Exception e) {
                        Logger.error(e);
                        file.delete();
                    }
                }
                LizhiApplicationDelegate.mainHandler.post(onDone);
            }
        }).start();
    }
}
