/*
 * Starts three independent, uncached requests at startup: platform info, the current points, and
 * the recommended app list. The replies arrive asynchronously and in no fixed order.
 */
package com.dorvinia.lizhifm.subApp.notify;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.subApp.config.SubAppConfig;

/**
 * 启动时拉取子应用的数据：平台配置、当前积分和推荐应用列表.
 */
public final class SubAppInitializer {

    public static void fetchAll() {
        // The same appid and device query goes to both the platinfo and point/get requests.
        String query = "?appid=" + SubAppConfig.getAppId() + "&device=" + LizhiCore.getDeviceId();
        HeaderRequest platRequest = new HeaderRequest("http://points.example/app/platinfo" + query, null,
                new PlatInfoListener(), new ErrorLogger());
        // Every reply should be fresh from the server, so none of them is cached.
        platRequest.setShouldCache(false);
        LizhiCore.getRequestQueue().add(platRequest);
        HeaderRequest pointRequest = new HeaderRequest("http://points.example/point/get" + query, null,
                new PointsResponseListener(), new ErrorLogger());
        pointRequest.setShouldCache(false);
        LizhiCore.getRequestQueue().add(pointRequest);
        // This request has no callback; it only refreshes the cache.
        SubAppsRepository.fetchSubApps(null);
    }
}
