/*
 * Receives the camera capture for the profile screen.
 */
package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ImagePickerUtils;
import com.dorvinia.lizhifm.util.ToastUtils;

import java.io.File;

final class PhotoCaptureCallback
        extends ImagePickerUtils.ImageCallback
{
    final RegisterProfileActivity activity;

    PhotoCaptureCallback(final RegisterProfileActivity paramRegisterProfileActivity)
    {
        activity = paramRegisterProfileActivity;
    }

    @Override
    public final void onImageSelected(final File paramFile)
    {
        // A non-null file goes on to cropping, just as with a gallery pick. A null file shows the
        // photo-failure toast instead.
        if (paramFile != null)
        {
            RegisterProfileActivity.startCropImage(activity, paramFile);
            return;
        }
        ToastUtils.showToast(activity, activity.getString(R.string.take_photo_fail_promt));
    }
}
