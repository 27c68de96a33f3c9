/*
 * Receives the photo taken with the camera for the FM cover and hands a non-null file to
 * EditFMActivity.startCropImage.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ImagePickerUtils;
import com.dorvinia.lizhifm.util.ToastUtils;

import java.io.File;

final class EditFMTakePhotoCallback extends ImagePickerUtils.ImageCallback {
    final EditFMActivity activity;

    EditFMTakePhotoCallback(EditFMActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImageSelected(File file) {
        if (file != null) {
            EditFMActivity.startCropImage(this.activity, file);
            return;
        }
        // A null file means the capture failed, and only a toast is shown.
        ToastUtils.showToast(this.activity, this.activity.getString(R.string.take_photo_fail_promt));
    }
}
