/*
 * Holds a banner's title and cover, filled from one JSON object by fromJson.
 */
package com.dorvinia.lizhifm.subApp.model;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONObject;

/**
 * Banner信息
 */
public final class BannerInfo {

    public String title;
    public String cover;

    /**
     * 从JSON中获取Banner对象
     * @param jsonObject JSON数据
     * @return Banner实例
     */
    public static BannerInfo fromJson(JSONObject jsonObject) {
        // The instance is created before the try, so a null object or a failed read still returns
        // a banner. Any field read before the failure is kept.
        BannerInfo bannerInfo = new BannerInfo();
        try {
            if (jsonObject.has("title")) {
                bannerInfo.title = jsonObject.getString("title");
            }
            if (jsonObject.has("cover")) {
                bannerInfo.cover = jsonObject.getString("cover");
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return bannerInfo;
    }
}
