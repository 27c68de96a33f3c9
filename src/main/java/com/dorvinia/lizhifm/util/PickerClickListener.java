/*
 * Handles a tap in a three-or-more-item picker dialog: index 0 opens the camera, index 1 opens the
 * gallery, and any other index runs an optional callback.
 */
package com.dorvinia.lizhifm.util;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.activities.BaseActivity;

public final class PickerClickListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;
    /**
     * Fixed to the ImageSource constants, so handleImageResult's switch will accept the returned
     * request codes.
     */
    final int cameraRequestCode = ImagePickerUtils.ImageSource.CAMERA;
    final int galleryRequestCode = ImagePickerUtils.ImageSource.GALLERY;
    final Runnable callback;

    public PickerClickListener(BaseActivity activity, Runnable callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public final void onClick(final DialogInterface dialog, final int which) {
        if (which == 0) {
            ImagePickerUtils.openCamera(activity, cameraRequestCode);
        } else if (which == 1) {
            ImagePickerUtils.openGallery(activity, galleryRequestCode);
        } else if (callback != null) {
            callback.run();
        }
    }
}
