/*
 * Receives the gallery pick for the profile screen.
 */
package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ImagePickerUtils;
import com.dorvinia.lizhifm.util.ToastUtils;

import java.io.File;

final class GalleryPickCallback
        extends ImagePickerUtils.ImageCallback
{
    final RegisterProfileActivity activity;

    GalleryPickCallback(final RegisterProfileActivity paramRegisterProfileActivity)
    {
        activity = paramRegisterProfileActivity;
    }

    @Override
    public final void onImageSelected(final File paramFile)
    {
        // A non-null file is handed to cropping. A null file means the pick failed, and the user
        // gets the gallery-failure toast instead.
        if (paramFile != null)
        {
            RegisterProfileActivity.startCropImage(activity, paramFile);
            return;
        }
        ToastUtils.showToast(activity, activity.getString(R.string.choose_gallery_fail_promt));
    }
}
