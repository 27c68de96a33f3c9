/*
 * Receives the result of an asynchronous avatar load for one ScrollDanmaku; only a completed load
 * has an effect, replacing the item's bitmap with a circular avatar drawn into the item's cached
 * bitmap when that bitmap is still live.
 */
package com.dorvinia.lizhifm.views.barrange;

import android.graphics.Bitmap;
import android.view.View;

import com.dorvinia.lizhifm.imageloader.core.listener.ImageLoadListener;

final class AvatarLoadListener implements ImageLoadListener {
    final ScrollDanmaku item;

    AvatarLoadListener(ScrollDanmaku scrollDanmaku) {
        this.item = scrollDanmaku;
    }

    @Override
    public final void onLoadingStarted(String str) {
    }

    @Override
    public final void onLoadingFailed(String str, View view) {
    }

    @Override
    public final void onLoadingCancelled(String str) {
    }

    @Override
    public final void onLoadingComplete(String str, View view, Bitmap bitmap) {
        // makeAvatar returns the shared default avatar instead when the scaled image is recycled.
        this.item.bitmap = DanmakuResources.makeAvatar(bitmap, this.item.cacheBitmap, DanmakuResources.radius);
    }
}
