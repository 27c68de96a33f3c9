/*
 * Turns the "list" array of a JSON response into BannerInfo objects, and declares the callback
 * that receives them.
 */
package com.dorvinia.lizhifm.subApp.notify;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.model.BannerInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CategoryParser {

    /**
     * 解析Banner对象
     * @param jsonObject JSON数据源
     * @return 返回Banner的数据列表
     */
    static List<BannerInfo> parseCategories(final JSONObject jsonObject) {
        // Items are added one by one. If the "list" key is missing the result is empty, and if
        // element i is not an object the banners before it are still returned.
        List<BannerInfo> bannerList = new ArrayList<BannerInfo>();
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                BannerInfo bannerInfo = BannerInfo.fromJson(object);
                bannerList.add(bannerInfo);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return bannerList;
    }

    public interface CategoryCallback {
        void onLoaded(List<BannerInfo> bannerList);
    }
}
