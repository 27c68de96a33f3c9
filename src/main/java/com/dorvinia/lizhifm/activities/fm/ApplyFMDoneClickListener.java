/*
 * On click, passes the activity and the string EVENT_APPLY_RADIO_DONE to a_2.c, then runs
 * ApplyFMActivity.validateAndSubmit on the same activity.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.j.a.a_2;

final class ApplyFMDoneClickListener implements View.OnClickListener {
  final ApplyFMActivity activity;

  ApplyFMDoneClickListener(ApplyFMActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    a_2.c(this.activity, "EVENT_APPLY_RADIO_DONE");
    ApplyFMActivity.validateAndSubmit(this.activity);
  }
}
