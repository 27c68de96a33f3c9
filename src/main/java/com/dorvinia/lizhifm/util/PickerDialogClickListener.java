package com.dorvinia.lizhifm.util;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * Handles a tap in the two-item picker dialog built by showImagePicker. Index 0 opens the camera,
 * and any other index opens the gallery, each with the request code given by the caller.
 */
final class PickerDialogClickListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;
    final int cameraRequestCode;
    final int galleryRequestCode;

    /**
     * The caller's request codes are passed on as they are. To be handled later, they must match
     * the ImageSource constants that handleImageResult checks.
     */
    PickerDialogClickListener(BaseActivity activity, int cameraRequestCode, int galleryRequestCode) {
        this.activity = activity;
        this.cameraRequestCode = cameraRequestCode;
        this.galleryRequestCode = galleryRequestCode;
    }

    public final void onClick(final DialogInterface dialog, final int which) {
        if (which == 0) {
            ImagePickerUtils.openCamera(activity, cameraRequestCode);
        } else {
            ImagePickerUtils.openGallery(activity, galleryRequestCode);
        }
    }
}
