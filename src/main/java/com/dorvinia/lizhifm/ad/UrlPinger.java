package com.dorvinia.lizhifm.ad;

import org.json.JSONArray;

/**
 * Reports an ad's exposure or click to its tracking url, off the main thread. countSdk tells
 * whether an analytics SDK counts the ad as well; the report itself is the same either way.
 */
public final class UrlPinger {

    public static void pingAsync(String url, int countSdk) {
        JSONArray urls = new JSONArray();
        urls.put(url);
        ThirdAdManager.reportAds(urls);
    }
}
