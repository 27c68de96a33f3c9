/*
 * Camera result handler for the publish screen. A captured file goes on to cropping, while a null
 * file means the photo failed, and a toast tells the user.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ImagePickerUtils;
import com.dorvinia.lizhifm.util.ToastUtils;

import java.io.File;

final class PubProgramCameraCallback extends ImagePickerUtils.ImageCallback {
    final PubProgramActivity activity;

    PubProgramCameraCallback(PubProgramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImageSelected(File file) {
        if (file != null) {
            PubProgramActivity.startCropImage(activity, file);
        } else {
            ToastUtils.showToast(activity, activity.getString(R.string.take_photo_fail_promt));
        }
    }
}
