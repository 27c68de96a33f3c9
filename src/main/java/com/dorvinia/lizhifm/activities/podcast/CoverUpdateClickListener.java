/*
 * On click, records a cover-update analytics event. It then opens the image picker with request
 * codes 1001 and 1002 and the localized choose-photo title, tied to the owning MyPodcastActivity.
 */
package com.dorvinia.lizhifm.activities.podcast;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ImagePickerUtils;

/**
 * 点击更换播客封面
 */
final class CoverUpdateClickListener implements View.OnClickListener {

  final MyPodcastActivity activity;

  CoverUpdateClickListener(MyPodcastActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Analytics.onEvent(activity, "EVENT_PRIVATE_RADIO_UPDATE_COVER");
    ImagePickerUtils.showImagePicker(activity, 1001,
        1002, activity.getResources().getString(R.string.choose_photo_title));
  }

}
