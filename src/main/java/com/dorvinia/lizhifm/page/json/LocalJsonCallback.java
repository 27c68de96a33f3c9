/*
 * Installs a model parsed from local JSON. A null result triggers a new parse of the page's
 * default JSON with this same callback; a real model releases and replaces the old one and is
 * attached only when showJsonView is set.
 */
package com.dorvinia.lizhifm.page.json;

import com.dorvinia.lizhifm.page.json.cards.PageContainer;
import com.dorvinia.lizhifm.page.json.view.PageJsonCache;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class LocalJsonCallback implements JsonPageFragment.PageModelCallback {
    final LocalJsonLoadTask task;
    
    LocalJsonCallback(LocalJsonLoadTask task) {
        this.task = task;
    }
    
    @Override
    public final void onPageModelLoaded(PageContainer pagemodel) {
        try {
            Logger.error("luoying PageFragment showLocalJsonView mPageId = %s, pageModel = %s", task.fragment.pageId, pagemodel);
            if (pagemodel == null) {
                task.fragment.parseJsonAsync(PageJsonCache.loadDefaultJson(task.fragment.pageId), this);
            } else {
                // Releasing first keeps a single live model per fragment.
                if (task.fragment.pageModel != null) {
                    task.fragment.pageModel.release2();
                }
                task.fragment.pageModel = pagemodel;

                if (task.fragment.showJsonView) {
                    task.fragment.addPageModelViews();
                }
            }

        } catch (Exception e) {
            Logger.exception(e);
        }

    }
}
