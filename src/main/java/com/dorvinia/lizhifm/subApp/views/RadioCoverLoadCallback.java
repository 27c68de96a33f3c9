/*
 * Image-load listener that passes the loaded bitmap to the owning cover view's setFillCoverImage.
 * Start, failure and cancel callbacks are ignored, so a failed load leaves the view's current
 * background in place.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.graphics.Bitmap;
import android.view.View;

import com.dorvinia.lizhifm.imageloader.core.listener.ImageLoadListener;

final class RadioCoverLoadCallback implements ImageLoadListener {

    final RadioCoverView owner;

    RadioCoverLoadCallback(RadioCoverView radiocoverview) {
        owner = radiocoverview;
    }

    @Override
    public final void onLoadingStarted(String s) {
    }

    @Override
    public final void onLoadingFailed(String s, View view) {
    }

    @Override
    public final void onLoadingComplete(String s, View view, Bitmap bitmap) {
        owner.setFillCoverImage(bitmap);
    }

    @Override
    public final void onLoadingCancelled(String s) {
    }
}
