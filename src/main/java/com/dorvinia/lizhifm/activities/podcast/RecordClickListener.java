/*
 * Logs a record event and starts RecordActivity for a result with request code 16, so the reply
 * returns to the owning activity's onActivityResult. It then plays a bottom-to-top entry
 * animation.
 */
package com.dorvinia.lizhifm.activities.podcast;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.record.RecordActivity;

/**
 * 点击开始录制
 */
final class RecordClickListener implements View.OnClickListener {

  final MyPodcastActivity activity;

  RecordClickListener(MyPodcastActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Analytics.onEvent(activity, "EVENT_PRIVATE_RADIO_RECORD");
    activity.startActivityForResult(RecordActivity.getRecordIntent(activity,
        1), 16);
    activity.overridePendingTransition(R.anim.enter_bottomtotop, R.anim.fade_out);
  }

}
