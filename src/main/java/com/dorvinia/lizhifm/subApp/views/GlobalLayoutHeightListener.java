/*
 * Records the pull-refresh list's header content height on the first global layout pass, then
 * unregisters itself so later layouts leave headerHeight untouched.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.view.ViewTreeObserver;

final class GlobalLayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final PullRefreshListView owner;

    GlobalLayoutHeightListener(PullRefreshListView pullrefreshlistview) {
        owner = pullrefreshlistview;
    }

    @Override
    public final void onGlobalLayout() {
        owner.headerHeight = owner.headerContent.getHeight();
        owner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
