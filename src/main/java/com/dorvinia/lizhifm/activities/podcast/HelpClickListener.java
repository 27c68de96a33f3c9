/*
 * Records a help analytics event and shows a LoadingDialog whose title and message are the
 * apply-public-podcast and help-tip strings.
 */
package com.dorvinia.lizhifm.activities.podcast;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;

/**
 * 查看申请帮助
 */
final class HelpClickListener implements View.OnClickListener {

  final MyPodcastActivity activity;

  HelpClickListener(MyPodcastActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Analytics.onEvent(activity, "EVENT_PRIVATE_RADIO_HELP");
    // Both strings are read from resources at click time, so they follow the current locale.
    LoadingDialog.createAndShow(activity,
        activity.getResources().getString(R.string.my_private_podcast_apply_public_podcast),
        activity.getResources().getString(R.string.my_private_podcast_apply_hlep_tip));
  }

}
