/*
 * On the settings screen, opens the sleep timer dialog, telling it whether a timer is already
 * running (that is, not idle), and logs the timer-setting click.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.util.SleepTimer;

final class TimerToggleClickListener implements View.OnClickListener {
  final SubSettingActivity activity;

  TimerToggleClickListener(final SubSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    SleepTimer.getInstance().showTimerDialog(activity, !SleepTimer.getInstance().isIdle());
    Analytics.trackEvent(activity, "click_timer_play_setting");
  }
}
