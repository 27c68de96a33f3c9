package com.dorvinia.lizhifm.views.barrange;

import android.graphics.Bitmap;
import android.view.View;

import com.dorvinia.lizhifm.media.imageloader.core.ImageLoadListener;

/**
 * Replaces the item's avatar when the remote image arrives; failure leaves the default avatar.
 */
final class AvatarLoadListener implements ImageLoadListener {
    final ScrollDanmaku item;

    AvatarLoadListener(ScrollDanmaku scrollDanmaku) {
        this.item = scrollDanmaku;
    }

    @Override
    public final void onLoadStarted(String str) {
    }

    @Override
    public final void onLoadFailed(String str, View view) {
    }

    @Override
    public final void onLoadCancelled(String str) {
    }

    @Override
    public final void onLoadComplete(String str, View view, Bitmap bitmap) {
        // Passes cacheBitmap so a reused item can draw into its old avatar bitmap.
        this.item.bitmap = DanmakuResources.makeAvatar(bitmap, this.item.cacheBitmap, DanmakuResources.radius);
    }
}
