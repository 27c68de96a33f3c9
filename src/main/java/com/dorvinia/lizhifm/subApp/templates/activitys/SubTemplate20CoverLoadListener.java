/*
 * Image load callback for SubTemplate20RadioInfoActivity. Only a completed load does anything: it
 * hands the bitmap to the activity's static updateBackupImage. Cancelled, failed and started
 * events are ignored.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.graphics.Bitmap;
import android.view.View;

import com.dorvinia.lizhifm.imageloader.core.listener.ImageLoadListener;

final class SubTemplate20CoverLoadListener implements ImageLoadListener {
    SubTemplate20CoverLoadListener(SubTemplate20RadioInfoActivity activity) {
        this.activity = activity;
    }

    final SubTemplate20RadioInfoActivity activity;

    @Override
    public final void onLoadingCancelled(String s) {
    }

    @Override
    public final void onLoadingComplete(String s, View view, Bitmap bitmap) {
        SubTemplate20RadioInfoActivity.updateBackupImage(this.activity, bitmap);
    }

    @Override
    public final void onLoadingFailed(String s, View view) {
    }

    @Override
    public final void onLoadingStarted(String s) {
    }
}
