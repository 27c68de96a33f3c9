/*
 * Runs on the shared executor: it builds a PageContainer tied to the fragment, fills it from the
 * JSON, and posts the result through PageModelDeliverTask to the main handler 500 ms later.
 */
package com.dorvinia.lizhifm.page.json;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.page.json.cards.PageContainer;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONException;
import org.json.JSONObject;

final class ParseJsonTask implements Runnable {
    final JSONObject json;
    final JsonPageFragment.PageModelCallback callback;
    final JsonPageFragment fragment;
    
    ParseJsonTask(JsonPageFragment fragment, JSONObject json, JsonPageFragment.PageModelCallback callback) {
        this.fragment = fragment;
        this.json = json;
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        Logger.error("luoying PageFragment parseJsonAsync mPageId = %s, mIsShowView = %s, isShow = %s, PageModel = %s", fragment.pageId, fragment.showJsonView, fragment.isShown, fragment.pageModel);
        PageContainer pageModel = new PageContainer(fragment);
        try {
            // A null json yields an empty, unparsed container rather than null.
            if (json != null) {
                pageModel.parseJson(json);
            }
        } catch (JSONException e) {
            Logger.exception(e);
            pageModel.release2();
            pageModel = null;
        }

        // With no callback, the container is neither delivered nor cached.
        if (callback != null) {
            LizhiApplicationDelegate.mainHandler.postDelayed(new PageModelDeliverTask(this, pageModel), 500);
        }
    }
}
