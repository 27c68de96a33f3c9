/*
 * When the view this listener is attached to is clicked, the gain-points activity is finished and
 * no other work is done.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

final class GainPointsCloseListener implements View.OnClickListener {
  final SubGainPointsActivity activity;

  GainPointsCloseListener(final SubGainPointsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.finish();
  }
}
