/*
 * Routes the click through onBackPressed, so it behaves the same as the system back key.
 */
package com.dorvinia.lizhifm.activities.podcast;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

  final MyPodcastActivity activity;

  BackClickListener(MyPodcastActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }

}
