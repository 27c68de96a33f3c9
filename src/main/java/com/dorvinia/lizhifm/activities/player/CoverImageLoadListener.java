/*
 * Passes image loader results to the player fragment's static onCoverLoaded: null on failure and
 * the bitmap on success. Start does nothing, so the old cover stays until a result arrives.
 */
package com.dorvinia.lizhifm.activities.player;

import android.graphics.Bitmap;
import android.view.View;

import com.dorvinia.lizhifm.imageloader.core.listener.ImageLoadListener;

/**
 * Shows the loaded program cover; a failed load shows the default cover.
 */
final class CoverImageLoadListener implements ImageLoadListener {
    final FMDefaultPlayerFragment fragment;

    CoverImageLoadListener(FMDefaultPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadingStarted(String url) {
    }

    @Override
    public final void onLoadingFailed(String url, View view) {
        FMDefaultPlayerFragment.onCoverLoaded(fragment, null);
    }

    @Override
    public final void onLoadingComplete(String url, View view, Bitmap bitmap) {
        FMDefaultPlayerFragment.onCoverLoaded(fragment, bitmap);
    }

    @Override
    public final void onLoadingCancelled(String url) {
    }
}
