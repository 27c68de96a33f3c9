/*
 * Receives the image picked from the gallery and passes it to the crop screen under request code
 * 3, whose result UserProfileActivity.onActivityResult uploads; a null file only shows the gallery
 * failure toast.
 */
package com.dorvinia.lizhifm.activities.profile;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.cropimage.CropImageActivity;
import com.dorvinia.lizhifm.util.ImagePickerUtils;
import com.dorvinia.lizhifm.util.ToastUtils;

import java.io.File;

final class ChoosePhotoCallback extends ImagePickerUtils.ImageCallback {

    final UserProfileActivity activity;

    ChoosePhotoCallback(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImageSelected(File imageFile) {
        if (imageFile != null) {
            activity.startActivityForResult(CropImageActivity.createIntent(activity, imageFile), 3);
        } else {
            ToastUtils.show(activity, activity.getString(R.string.choose_gallery_fail_promt));
        }
    }
}
