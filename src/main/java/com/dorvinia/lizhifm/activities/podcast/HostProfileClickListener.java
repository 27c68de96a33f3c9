/*
 * Opens the profile of the user whose id comes first in the cached radio's listenerIds for the
 * activity's podcastId.
 */
package com.dorvinia.lizhifm.activities.podcast;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.profile.UserProfileActivity;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;

final class HostProfileClickListener implements View.OnClickListener {

  final MyPodcastActivity activity;

  HostProfileClickListener(MyPodcastActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Radio2 radio = LizhiCore.getStorages().radioStorage.getRadio(activity.podcastId);
    // Does nothing when the radio is not cached, when its list is null or empty, or when the first
    // id has no cached user; no request is made to fill them in.
    if (radio != null && radio.listenerIds != null && !radio.listenerIds.isEmpty()) {
      UserInfo user = LizhiCore.getStorages().userStorage.getUser(radio.listenerIds.get(0).longValue());
      if (user != null) {
        activity.startActivity(UserProfileActivity.newIntent(activity, user.id));
      }
    }
  }

}
