/*
 * Clears the loading flag before requesting the program list again, so a request still flagged as
 * in flight cannot block the retry.
 */
package com.dorvinia.lizhifm.activities.podcast;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {

  final MyPodcastActivity activity;

  RetryClickListener(MyPodcastActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    MyPodcastActivity.resetLoading(activity);
    MyPodcastActivity.requestProgramList(activity);
  }

}
