/*
 * Handles the camera result the way ChoosePhotoCallback handles the gallery one: a captured file
 * goes to the crop screen with request code 3, whose result UserProfileActivity uploads, and a
 * null file shows the take-photo failure toast.
 */
package com.dorvinia.lizhifm.activities.profile;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.cropimage.CropImageActivity;
import com.dorvinia.lizhifm.util.ImagePickerUtils;
import com.dorvinia.lizhifm.util.ToastUtils;

import java.io.File;

final class TakePhotoCallback extends ImagePickerUtils.ImageCallback {
    final UserProfileActivity activity;

    TakePhotoCallback(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImageSelected(File imageFile) {
        if (imageFile != null) {
            //跳转裁剪相机拍摄的图片
            activity.startActivityForResult(CropImageActivity
                    .createIntent(activity, imageFile), 3);
        } else {
            ToastUtils.show(activity, activity.getString(R.string.take_photo_fail_promt));
        }
    }
};
