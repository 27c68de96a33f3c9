package com.dorvinia.lizhifm.activities.account;

import android.graphics.Bitmap;
import android.view.View;

import com.dorvinia.lizhifm.image.loader.listener.ImageLoadingListener;

/**
 * Keeps the loaded avatar bitmap as the cover; other load events are ignored.
 */
final class AvatarLoadListener
        implements ImageLoadingListener
{
    final RegisterProfileActivity activity;

    AvatarLoadListener(final RegisterProfileActivity paramRegisterProfileActivity)
    {
        activity = paramRegisterProfileActivity;
    }

    @Override
    public final void onLoadCancel(final String paramString) {}

    @Override
    public final void onLoadComplete(final String paramString, final View paramView, final Bitmap paramBitmap)
    {
        // A later load replaces the earlier bitmap.
        activity.coverBitmap = paramBitmap;
    }

    @Override
    public final void onLoadFailed(final String paramString, final View paramView) {}

    @Override
    public final void onLoadStart(final String paramString) {}
}
