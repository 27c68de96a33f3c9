package com.dorvinia.lizhifm.subApp.notify;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.model.BannerInfo;

import java.util.List;

import org.json.JSONObject;

public final class CategoryResponseListener implements com.a.a.q.b_2<JSONObject> {

    final CategoryParser.CategoryCallback callback;

    public CategoryResponseListener(CategoryParser.CategoryCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void a(JSONObject jsonObject) {
        Logger.debug("YKS requestCategoryData " + jsonObject.toString());
        try {
            if (callback != null) {
                List<BannerInfo> infoList = CategoryParser.parseCategories(jsonObject);
                callback.onLoaded(infoList);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

}
