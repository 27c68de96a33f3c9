/*
 * Collects image loader callbacks for the profile screen and acts only on success, keeping the
 * loaded bitmap on the activity.
 */
package com.dorvinia.lizhifm.activities.account;

import android.graphics.Bitmap;
import android.view.View;

import com.dorvinia.lizhifm.imageloader.core.listener.ImageLoadListener;

final class AvatarLoadListener
        implements ImageLoadListener
{
    final RegisterProfileActivity activity;

    AvatarLoadListener(final RegisterProfileActivity paramRegisterProfileActivity)
    {
        activity = paramRegisterProfileActivity;
    }

    @Override
    public final void onLoadingCancelled(final String paramString) {}

    @Override
    public final void onLoadingComplete(final String paramString, final View paramView, final Bitmap paramBitmap)
    {
        // SaveProfileRunnable later encodes this bitmap as the avatar. A failed or cancelled load
        // leaves the earlier value, possibly null, in place.
        activity.coverBitmap = paramBitmap;
    }

    @Override
    public final void onLoadingFailed(final String paramString, final View paramView) {}

    @Override
    public final void onLoadingStarted(final String paramString) {}
}
