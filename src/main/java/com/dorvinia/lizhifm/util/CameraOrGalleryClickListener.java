/*
 * Turns a tap on a two-item dialog into an image pick: item 0 opens the gallery or the camera,
 * chosen by a flag, and any other item runs an optional callback.
 */
package com.dorvinia.lizhifm.util;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.activities.BaseActivity;

public final class CameraOrGalleryClickListener implements DialogInterface.OnClickListener {
    final boolean useGallery;
    final BaseActivity activity;
    /**
     * The request codes are fixed to the ImageSource constants, so that
     * ImagePickerUtils.handleImageResult can later tell a camera result from a gallery result.
     */
    final int cameraRequestCode = ImagePickerUtils.ImageSource.CAMERA;
    final int galleryRequestCode = ImagePickerUtils.ImageSource.GALLERY;
    final Runnable callback;

    public CameraOrGalleryClickListener(boolean useGallery, BaseActivity activity, Runnable callback) {
        this.useGallery = useGallery;
        this.activity = activity;
        this.callback = callback;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // Item 0 is the pick action. Every other index, such as a cancel item, goes to the
        // callback, and nothing happens when the callback is null.
        if (which == 0) {
            if (useGallery) {
                ImagePickerUtils.openGallery(activity, galleryRequestCode);
            } else {
                ImagePickerUtils.openCamera(activity, cameraRequestCode);
            }
        } else if (callback != null) {
            callback.run();
        }
    }
}
