/*
 * Receives models parsed from a network response. A null model is ignored so the current page
 * stays; otherwise the old model is released and the new one is attached.
 */
package com.dorvinia.lizhifm.page.json;

import com.dorvinia.lizhifm.page.json.cards.PageContainer;

final class PageModelCallbackImpl implements JsonPageFragment.PageModelCallback {
    final JsonPageFragment fragment;

    PageModelCallbackImpl(JsonPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageModelLoaded(PageContainer pageModel) {
        if (pageModel != null) {
            if (fragment.pageModel != null) {
                fragment.pageModel.release2();
            }
            fragment.pageModel = pageModel;
            fragment.addPageModelViews();
        }
    }
}
