/*
 * Handles the picker result. A non-null photo file goes to startCropImage, while null shows the
 * take-photo failure toast and nothing is cropped.
 */
package com.dorvinia.lizhifm.activities.podcast;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ImagePickerUtils;
import com.dorvinia.lizhifm.util.ToastUtils;

import java.io.File;

final class TakePhotoCallback extends ImagePickerUtils.ImageCallback {

  final MyPodcastActivity activity;

  TakePhotoCallback(MyPodcastActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onImageSelected(File file) {
    if (file != null) {
      MyPodcastActivity.startCropImage(activity, file);
    } else {
      ToastUtils.showToast(activity, activity.getString(
          R.string.take_photo_fail_promt));
    }
  }

}
