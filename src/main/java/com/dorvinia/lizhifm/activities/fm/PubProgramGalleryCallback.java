/*
 * Gallery result handler for the publish screen. A chosen file goes on to cropping, and a null
 * file shows the gallery failure toast instead; the flow matches the camera callback apart from
 * the message.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ImagePickerUtils;
import com.dorvinia.lizhifm.util.ToastUtils;

import java.io.File;

final class PubProgramGalleryCallback extends ImagePickerUtils.ImageCallback {
    final PubProgramActivity activity;

    PubProgramGalleryCallback(PubProgramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImageSelected(File file) {
        if (file != null) {
            PubProgramActivity.startCropImage(activity, file);
        } else {
            ToastUtils.showToast(activity, activity.getString(R.string.choose_gallery_fail_promt));
        }
    }
}
