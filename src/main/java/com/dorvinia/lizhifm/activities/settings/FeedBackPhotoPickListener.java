/*
 * Click handler for the feedback image slot. With no image selected it opens the image picker
 * directly. With an image selected it builds a list dialog that ends in a delete item backed by
 * FeedBackResetImageRunnable, and picks the other items from what ImagePickerUtils reports about
 * camera and gallery. The dialog is then shown through a LoadingDialog wrapper.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.app.Dialog;
import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.util.CameraOrGalleryClickListener;
import com.dorvinia.lizhifm.util.DismissActionListener;
import com.dorvinia.lizhifm.util.DismissTaskListener;
import com.dorvinia.lizhifm.util.ImagePickerUtils;
import com.dorvinia.lizhifm.util.PickerClickListener;
import com.dorvinia.lizhifm.util.ToastUtils;

final class FeedBackPhotoPickListener
        implements View.OnClickListener {
    final FeedBackActivity feedBackActivity;

    FeedBackPhotoPickListener(FeedBackActivity activity) {
        feedBackActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        feedBackActivity.hideKeyboard();
        if (feedBackActivity.selectedImage != null) {
            BaseActivity activity = feedBackActivity;
            String title = feedBackActivity.getString(R.string.choose_photo_title);
            FeedBackResetImageRunnable resetImageRunnable = new FeedBackResetImageRunnable(this);
            boolean canTakePhoto = ImagePickerUtils.hasVideoCamera();
            boolean canChooseFromGallery = ImagePickerUtils.hasGallery();
            // Three items (take photo, gallery, delete) only when hasCamera, hasVideoCamera and
            // hasGallery all return true.
            if (ImagePickerUtils.hasCamera() && canTakePhoto && canChooseFromGallery) {
                Dialog dialog = DialogFactory.showListDialog(activity, title,
                        new String[]{activity.getString(R.string.take_photo), activity.getString(R.string.choose_gallery),
                        activity.getString(R.string.choose_gallery_delete)}, new PickerClickListener(activity, resetImageRunnable));
                dialog.setOnDismissListener(new DismissActionListener());
                new LoadingDialog(activity, dialog).show();
            } else if (ImagePickerUtils.hasCamera() && canTakePhoto || canChooseFromGallery) {
                Dialog dialog = DialogFactory.showListDialog(activity, title,
                        new String[]{canChooseFromGallery ? activity.getString(R.string.choose_gallery) : activity.getString(R.string.take_photo),
                        activity.getString(R.string.choose_gallery_delete)}, new CameraOrGalleryClickListener(canChooseFromGallery, activity, resetImageRunnable));
                dialog.setOnDismissListener(new DismissTaskListener());
                new LoadingDialog(activity, dialog).show();
            } else {
                ToastUtils.showShortToast(activity, activity.getString(R.string.has_no_camera_or_gallery));
            }
            return;
        }
        // No current image, so the picker opens at once with the ints 1 and 2 and the photo title.
        ImagePickerUtils.showImagePicker(feedBackActivity, 1, 2, feedBackActivity.getString(R.string.choose_photo_title));
    }
}
