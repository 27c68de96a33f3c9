/*
 * Receives a Volley JSON response, parses it with CategoryParser and hands the banner list to the
 * stored CategoryCallback.
 */
package com.dorvinia.lizhifm.subApp.notify;

import com.android.volley.Response;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.model.BannerInfo;

import java.util.List;

import org.json.JSONObject;

public final class CategoryResponseListener implements Response.Listener<JSONObject> {

    final CategoryParser.CategoryCallback callback;

    public CategoryResponseListener(CategoryParser.CategoryCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(JSONObject jsonObject) {
        Logger.debug("YKS requestCategoryData " + jsonObject.toString());
        try {
            // With no callback nothing is parsed. parseCategories already catches its own
            // failures, so this catch is what keeps an exception thrown inside onLoaded from
            // reaching Volley.
            if (callback != null) {
                List<BannerInfo> infoList = CategoryParser.parseCategories(jsonObject);
                callback.onLoaded(infoList);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

}
