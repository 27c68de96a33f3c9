package com.dorvinia.lizhifm.subApp.views;

import android.graphics.Bitmap;
import android.view.View;

import com.dorvinia.lizhifm.image.loader.listener.ImageLoadListener;

/**
 * Only a completed load changes the background. Start, failure and cancel keep the current one.
 */
final class RadioCoverLoadCallback implements ImageLoadListener {

    final RadioCoverView owner;

    RadioCoverLoadCallback(RadioCoverView radiocoverview) {
        owner = radiocoverview;
    }

    @Override
    public final void onLoadStarted(String s) {
    }

    @Override
    public final void onLoadFailed(String s, View view) {
    }

    @Override
    public final void onLoadComplete(String s, View view, Bitmap bitmap) {
        // A null bitmap here makes the owner fall back to the default cover.
        owner.setFillCoverImage(bitmap);
    }

    @Override
    public final void onLoadCancelled(String s) {
    }
}
