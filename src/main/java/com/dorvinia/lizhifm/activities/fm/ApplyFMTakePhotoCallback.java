/*
 * Camera result for the apply screen: a captured file is passed to ApplyFMActivity.startCrop, and
 * a null file shows the photo-failure toast instead.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ImagePickerUtils;
import com.dorvinia.lizhifm.util.ToastUtils;

import java.io.File;

final class ApplyFMTakePhotoCallback extends ImagePickerUtils.ImageCallback {
    final ApplyFMActivity activity;

    ApplyFMTakePhotoCallback(final ApplyFMActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final void onImageSelected(final File imageFile) {
        if (imageFile != null) {
            ApplyFMActivity.startCrop(this.activity, imageFile);
        } else {
            ToastUtils.show(this.activity, this.activity.getString(R.string.take_photo_fail_promt));
        }
    }
}
