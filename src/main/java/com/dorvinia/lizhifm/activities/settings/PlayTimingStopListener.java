/*
 * Click handler that passes the timing-stop event string to a_2.c and opens the SleepTimer dialog,
 * passing true when the timer is not idle.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.j.a.a_2;
import com.dorvinia.lizhifm.util.SleepTimer;

final class PlayTimingStopListener
        implements View.OnClickListener
{
    final PlaySettingsActivity playSettingsActivity;

    PlayTimingStopListener(PlaySettingsActivity activity)
    {
        playSettingsActivity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        a_2.c(playSettingsActivity, "EVENT_SETTING_TIMING_STOP_PLAY");
        SleepTimer.getInstance().showTimerDialog(playSettingsActivity, !SleepTimer.getInstance().isIdle());
    }
}
