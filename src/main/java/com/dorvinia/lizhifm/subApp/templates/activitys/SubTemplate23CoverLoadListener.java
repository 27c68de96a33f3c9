/*
 * Image load callback for SubTemplate23PlaycontrolActivity. A completed load passes the bitmap to
 * the static applyBlurredBackground. Cancelled, failed and started loads are ignored, so this
 * listener changes the background only on success.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.graphics.Bitmap;
import android.view.View;

import com.dorvinia.lizhifm.imageloader.core.listener.ImageLoadListener;

final class SubTemplate23CoverLoadListener implements ImageLoadListener {
    SubTemplate23CoverLoadListener(SubTemplate23PlaycontrolActivity activity) {
        this.activity = activity;
    }

    final SubTemplate23PlaycontrolActivity activity;

    @Override
    public final void onLoadingCancelled(String s) {
    }

    @Override
    public final void onLoadingComplete(String s, View view, Bitmap bitmap) {
        SubTemplate23PlaycontrolActivity.applyBlurredBackground(this.activity, bitmap);
    }

    @Override
    public final void onLoadingFailed(String s, View view) {
    }

    @Override
    public final void onLoadingStarted(String s) {
    }
}
