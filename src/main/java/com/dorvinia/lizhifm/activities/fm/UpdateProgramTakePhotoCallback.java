/*
 * Camera result for the program update screen: a captured file is passed to
 * UpdateProgramActivity.startCropImage, and a null file shows the photo-failure toast instead.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ImagePickerUtils;
import com.dorvinia.lizhifm.util.ToastUtils;

import java.io.File;

final class UpdateProgramTakePhotoCallback extends ImagePickerUtils.ImageCallback {
    final UpdateProgramActivity activity;

    UpdateProgramTakePhotoCallback(final UpdateProgramActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final void onImageSelected(final File imageFile) {
        if (imageFile != null) {
            UpdateProgramActivity.startCropImage(this.activity, imageFile);
        } else {
            ToastUtils.show(this.activity, this.activity.getString(R.string.take_photo_fail_promt));
        }
    }
}
