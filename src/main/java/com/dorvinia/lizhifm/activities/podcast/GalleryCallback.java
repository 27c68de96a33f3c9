/*
 * Receives the file chosen from the picker. A non-null file goes to
 * MyPodcastActivity.startCropImage, while null shows the gallery failure toast instead and nothing
 * is cropped.
 */
package com.dorvinia.lizhifm.activities.podcast;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ImagePickerUtils;
import com.dorvinia.lizhifm.util.ToastUtils;

import java.io.File;

final class GalleryCallback extends ImagePickerUtils.ImageCallback {

  final MyPodcastActivity activity;

  GalleryCallback(MyPodcastActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onImageSelected(File file) {
    if (file != null) {
      MyPodcastActivity.startCropImage(activity, file);
    } else {
      ToastUtils.showToast(activity, activity.getString(
          R.string.choose_gallery_fail_promt));
    }
  }

}
