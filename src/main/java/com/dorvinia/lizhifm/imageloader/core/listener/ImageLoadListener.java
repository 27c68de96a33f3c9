package com.dorvinia.lizhifm.imageloader.core.listener;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Told how one image load goes: started, failed, done with its bitmap, or cancelled.
 */
public interface ImageLoadListener {
    void onLoadingStarted(String imageUri);

    void onLoadingFailed(String imageUri, View view);

    void onLoadingComplete(String imageUri, View view, Bitmap bitmap);

    void onLoadingCancelled(String imageUri);
}
