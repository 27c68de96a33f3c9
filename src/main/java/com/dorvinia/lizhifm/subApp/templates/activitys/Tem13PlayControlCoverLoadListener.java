/*
 * Cover image listener for Tem13PlayControlActivity. Only a completed load has an effect: it
 * passes the bitmap to the static setBlurredBackground. Cancelled, started and failed loads do
 * nothing, so after a failure the background stays as it was.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.graphics.Bitmap;
import android.view.View;

import com.dorvinia.lizhifm.imageloader.core.listener.ImageLoadListener;

final class Tem13PlayControlCoverLoadListener implements ImageLoadListener {

    final Tem13PlayControlActivity activity;

    Tem13PlayControlCoverLoadListener(Tem13PlayControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadingCancelled(String imageUri) {

    }

    @Override
    public final void onLoadingStarted(String imageUri) {

    }

    @Override
    public final void onLoadingFailed(String imageUri, View view) {

    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        Tem13PlayControlActivity.setBlurredBackground(activity, bitmap);
    }
}
