/*
 * Holds one app entry read from JSON. fromJson copies each present key into the matching public
 * field, and returns null when the object is null or any read fails.
 */
package com.dorvinia.lizhifm.subApp.model;

import org.json.JSONObject;

/**
 * App信息
 */
public final class AppInfo {

    public String title;
    public String desc;
    public String iconUrl;
    public int star;
    public String url;
    public String urlScheme;

    /**
     * Absent keys keep their defaults, which are null strings and a star of 0. A key with a value
     * of the wrong type, such as a non-numeric star, makes the whole call return null.
     */
    public static AppInfo fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            try {
                AppInfo appInfo = new AppInfo();
                if (jsonObject.has("title")) {
                    appInfo.title = jsonObject.getString("title");
                }
                if (jsonObject.has("icon_url")) {
                    appInfo.iconUrl = jsonObject.getString("icon_url");
                }
                if (jsonObject.has("star")) {
                    appInfo.star = jsonObject.getInt("star");
                }
                if (jsonObject.has("desc")) {
                    appInfo.desc = jsonObject.getString("desc");
                }
                if (jsonObject.has("url")) {
                    appInfo.url = jsonObject.getString("url");
                }
                if (jsonObject.has("url_scheme")) {
                    appInfo.urlScheme = jsonObject.getString("url_scheme");
                }
                return appInfo;
            } catch (Exception e) {
            }
        }
        return null;
    }

}
