/*
 * When the view this listener is attached to is clicked, the play-control activity is finished and
 * no other work is done.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

final class PlayControlCloseListener implements View.OnClickListener {
  final SubPlayControlActivity activity;

  PlayControlCloseListener(final SubPlayControlActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.finish();
  }
}
