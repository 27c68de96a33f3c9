/*
 * Image-load callback that passes a finished cover bitmap to its RadioDetailView through
 * setFillCoverImage. Start, failure and cancellation are ignored, so in those cases the view keeps
 * whatever cover it already had.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.graphics.Bitmap;
import android.view.View;

import com.dorvinia.lizhifm.imageloader.core.listener.ImageLoadListener;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class CoverImageListener implements ImageLoadListener {
    /**
     * The detail view that receives the bitmap. It is fixed when the listener is built.
     */
    final RadioDetailView view;

    public CoverImageListener(RadioDetailView view) {
        this.view = view;
    }

    @Override
    public final void onLoadingStarted(String imageUri) {
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view) {
    }

    @Override
    public final void onLoadingComplete(String imageUri, View targetView, final Bitmap bitmap) {
        Logger.debug("qtr download finish");
        this.view.setFillCoverImage(bitmap);
    }

    @Override
    public final void onLoadingCancelled(String imageUri) {
    }
}
