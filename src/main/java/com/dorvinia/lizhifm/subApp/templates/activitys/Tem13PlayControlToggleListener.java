/*
 * Click handler that opens the sleep timer dialog. It passes true when the shared SleepTimer is
 * not idle and false when it is.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

import com.dorvinia.lizhifm.util.SleepTimer;

final class Tem13PlayControlToggleListener implements View.OnClickListener {

    final Tem13PlayControlActivity activity;

    Tem13PlayControlToggleListener(Tem13PlayControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SleepTimer.getInstance().showTimerDialog(activity, !SleepTimer.getInstance().isIdle());
    }
}
