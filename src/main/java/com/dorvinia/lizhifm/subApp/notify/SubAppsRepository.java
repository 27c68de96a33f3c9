/*
 * Fetches the recommended app list from the server and keeps the last good reply as JSON text in
 * the app's SharedPreferences. fetchSubApps queues the request, and SubAppsResponseListener calls
 * saveSubApps only when the reply holds "reclist". loadCachedSubApps reads that text back.
 */
package com.dorvinia.lizhifm.subApp.notify;

import android.content.Context;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.config.SubAppConfig;

import org.json.JSONObject;

/**
 * 推荐应用列表（reclist）：从服务端拉取，并缓存在应用的SharedPreferences里.
 */
public final class SubAppsRepository {

    /**
     * The preference key under which the whole reply object is stored.
     */
    static final String CACHE_KEY = "sub_app_reclist";

    /**
     * 拉取推荐应用列表，成功后写入缓存再回调
     * @param callback 可以为null
     */
    public static void fetchSubApps(SubAppsCallback callback) {
        String url = "http://points.example/app/reclist?appid=" + SubAppConfig.getAppId();
        HeaderRequest request = new HeaderRequest(url, null, new SubAppsResponseListener(callback), new ErrorLogger());
        // Each fetch goes to the server, and the cache used is this class's own preference, not
        // Volley's.
        request.setShouldCache(false);
        LizhiCore.getRequestQueue().add(request);
    }

    /**
     * 读取缓存的推荐应用列表，没有缓存或解析失败时返回null
     */
    public static JSONObject loadCachedSubApps() {
        // Null means no fetch has been saved yet.
        String cached = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(),
                Context.MODE_PRIVATE).getString(CACHE_KEY, null);
        if (cached == null) {
            return null;
        }
        try {
            return new JSONObject(cached);
        } catch (Exception e) {
            // Stored text that no longer parses is logged and treated as if nothing were cached.
            Logger.error(e);
            return null;
        }
    }

    static void saveSubApps(JSONObject jsonObject) {
        // commit writes synchronously, so the cache is updated before the listener calls its
        // callback.
        AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(),
                Context.MODE_PRIVATE).edit().putString(CACHE_KEY, jsonObject.toString()).commit();
    }

    public interface SubAppsCallback {

        void onSuccess();
    }
}
