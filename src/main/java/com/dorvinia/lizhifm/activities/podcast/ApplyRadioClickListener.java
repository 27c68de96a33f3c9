/*
 * Logs an apply-radio analytics event on click, then hands the owning activity to
 * MyPodcastActivity.applyPublicRadio.
 */
package com.dorvinia.lizhifm.activities.podcast;

import android.view.View;

import com.analytics.agent.Analytics;

final class ApplyRadioClickListener implements View.OnClickListener {

  final MyPodcastActivity activity;

  ApplyRadioClickListener(MyPodcastActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Analytics.onEvent(activity, "EVENT_APPLY_RADIO");
    MyPodcastActivity.applyPublicRadio(activity);
  }

}
