/*
 * Receives the image picked from the gallery for the album cover and hands a non-null file to
 * EditAlbumActivity.startCropImage.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ImagePickerUtils;
import com.dorvinia.lizhifm.util.ToastUtils;

import java.io.File;

final class EditAlbumGalleryCallback extends ImagePickerUtils.ImageCallback {
    final EditAlbumActivity activity;

    EditAlbumGalleryCallback(EditAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImageSelected(File file) {
        if (file != null) {
            EditAlbumActivity.startCropImage(this.activity, file);
            return;
        }
        // A null file means the pick failed, and only a toast is shown.
        ToastUtils.showToast(this.activity, this.activity.getString(R.string.choose_gallery_fail_promt));
    }
}
