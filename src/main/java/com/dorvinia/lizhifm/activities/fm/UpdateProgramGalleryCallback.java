/*
 * Gallery pick result for the program update screen: a chosen file is passed to
 * UpdateProgramActivity.startCropImage, and a null file shows the gallery-failure toast instead.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ImagePickerUtils;
import com.dorvinia.lizhifm.util.ToastUtils;

import java.io.File;

final class UpdateProgramGalleryCallback extends ImagePickerUtils.ImageCallback {
    final UpdateProgramActivity activity;

    UpdateProgramGalleryCallback(final UpdateProgramActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final void onImageSelected(final File imageFile) {
        if (imageFile != null) {
            UpdateProgramActivity.startCropImage(this.activity, imageFile);
        } else {
            ToastUtils.show(this.activity, this.activity.getString(R.string.choose_gallery_fail_promt));
        }
    }
}
