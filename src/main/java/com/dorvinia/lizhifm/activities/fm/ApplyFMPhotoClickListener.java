/*
 * On click, opens ImagePickerUtils.showImagePicker for the apply activity, passing the values 1
 * and 2 and the choose_photo_title string as the picker title.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ImagePickerUtils;

final class ApplyFMPhotoClickListener implements View.OnClickListener {
  final ApplyFMActivity activity;

  ApplyFMPhotoClickListener(ApplyFMActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    ImagePickerUtils.showImagePicker(this.activity, 1, 2, this.activity.getString(R.string.choose_photo_title));

  }
}
