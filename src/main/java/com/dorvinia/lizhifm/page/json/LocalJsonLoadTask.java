/*
 * Runs on the shared executor: it reads the page's cached JSON from disk, falls back to the
 * default JSON when the file exists but yields nothing, and queues the parse with a
 * LocalJsonCallback.
 */
package com.dorvinia.lizhifm.page.json;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.page.json.view.PageJsonCache;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;

import org.json.JSONObject;

final class LocalJsonLoadTask implements Runnable {
    final JsonPageFragment fragment;
    
    LocalJsonLoadTask(JsonPageFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void run() {
        Logger.error("luoying PageFragment showLocalJsonView mPageId = %s, mIsShowView = %s, isShow = %s, PageModel = %s", fragment.pageId, fragment.showJsonView, fragment.isShown, fragment.pageModel);
        // Reset first so that only a successful cache read marks the page as locally loaded; when
        // the file is absent nothing is parsed.
        fragment.localLoaded = false;
        File cacheFile = PageJsonCache.getCacheFile((long) fragment.pageId);
        if (cacheFile.exists()) {
            JSONObject cache = PageJsonCache.loadJson(fragment.pageId);
            Logger.error("luoying PageFragment showLocalJsonView mPageId = %s, json = %s", fragment.pageId, cache);
            if (cache == null) {
                cache = PageJsonCache.loadDefaultJson(fragment.pageId);
            }
            else {
                fragment.localLoaded = true;
            }
            if (cache != null) {
                fragment.parseJsonAsync(cache, new LocalJsonCallback(this));
            }
        }

        // Without local data, the page's stored range is reset through savePage(pageId, 0), which
        // requestPage reads back when building its request.
        if (!fragment.localLoaded) {
            LizhiCore.getAccountStorage().pageStorage.savePage(fragment.pageId, 0);
        }
    }
}
