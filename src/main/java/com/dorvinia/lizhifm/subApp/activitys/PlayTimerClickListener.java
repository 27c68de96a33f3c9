/*
 * Opens the sleep-timer dialog when the timer control is tapped. It passes true when a timer is
 * already running, that is, when the timer is not idle. It then passes the activity and the label
 * click_play_timer to a_2.c.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

import com.dorvinia.lizhifm.util.SleepTimer;

/**
 * Sub Play Control Activity 上睡眠计数器的点击处理.
 */
final class PlayTimerClickListener implements View.OnClickListener {

    final SubPlayControlActivity activity;

    PlayTimerClickListener(SubPlayControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SleepTimer.getInstance().showTimerDialog(activity, !SleepTimer.getInstance().isIdle());
        com.j.a.a_2.c(activity,"click_play_timer");
    }
}
