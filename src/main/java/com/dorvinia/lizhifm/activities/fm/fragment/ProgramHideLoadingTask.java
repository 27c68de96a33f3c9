/*
 * Ends the pull-refresh indicator on the favorites fragment and hides its loading view once
 * loading has finished.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

final class ProgramHideLoadingTask implements Runnable {
    final FavoriteRadioFragment fragment;

    ProgramHideLoadingTask(FavoriteRadioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.refreshLayout.setRefreshing(false);
        // INVISIBLE, so the view keeps its layout space.
        fragment.loadingView.setVisibility(View.INVISIBLE);
    }
}
