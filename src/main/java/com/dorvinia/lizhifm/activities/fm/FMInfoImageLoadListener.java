/*
 * Tracks the radio cover load for FMInfoActivity through the activity's shared isLoading flag: it
 * is set on start and cleared on completion, failure or cancel. A completed bitmap becomes both
 * the radio icon and the source of the blurred background.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.graphics.Bitmap;
import android.view.View;

import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.imageloader.core.listener.ImageLoadListener;
import com.dorvinia.lizhifm.imageloader.core.support.ImageSize;

final class FMInfoImageLoadListener implements ImageLoadListener {
    final FMInfoActivity activity;

    FMInfoImageLoadListener(FMInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadingCancelled(String url) {
        // A cancel during a load restarts it on mediaUrl with radioWaveListener and no target
        // size; the flag is cleared first, so a second cancel here does nothing.
        if ((this.activity.isLoading) && (this.activity.mediaUrl != null)) {
            this.activity.isLoading = false;
            ImageLoader.getInstance().loadImage(this.activity.mediaUrl, (ImageSize) null, this.activity.radioWaveListener);
        }
    }

    @Override
    public final void onLoadingComplete(String url, View view, Bitmap bitmap) {
        this.activity.isLoading = false;
        FMInfoActivity.applyBlurBackground(this.activity, bitmap);
        this.activity.radioIcon.setImageBitmap(bitmap);
    }

    @Override
    public final void onLoadingFailed(String url, View view) {
        this.activity.isLoading = false;
    }

    @Override
    public final void onLoadingStarted(String url) {
        this.activity.isLoading = true;
    }
}
