/*
 * Runs one-time setup on the root view's first pre-draw: it unregisters itself, copies the root's
 * size into the fragment's static fields, then initializes the views.
 */
package com.dorvinia.lizhifm.activities.player;

import android.view.ViewTreeObserver;

final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final FMDefaultPlayerFragment fragment;

    PreDrawListener(FMDefaultPlayerFragment fmdefaultplayerfragment) {
        fragment = fmdefaultplayerfragment;
    }

    @Override public final boolean onPreDraw() {
        fragment.rootView.getViewTreeObserver().removeOnPreDrawListener(this);
        FMDefaultPlayerFragment.viewHeight = fragment.rootView.getHeight();
        FMDefaultPlayerFragment.viewWidth = fragment.rootView.getWidth();

        FMDefaultPlayerFragment.initPlayerViews(fragment);
        // Set only after initPlayerViews, so list and progress updates wait for initialized views.
        FMDefaultPlayerFragment.markPreDrawDone(fragment);
        return true;
    }
}
