/*
 * A Condition that refreshes the play screen. Each check reads the position and duration from the
 * audio engine, updates the elapsed time, total-time label and seek bar on the activity, then
 * restarts the activity's timer for one second later.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Condition;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

/**
 * Sub Play Control Activity 上刷新播放进度.
 */
final class PlayProgressTrigger implements Condition {

    final SubPlayControlActivity activity;

    PlayProgressTrigger(SubPlayControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean check() {

        // Both values are in milliseconds. For example, 30000 and 120000 give 30 seconds elapsed,
        // a total label for 120 seconds and a seek fraction of 0.25.
        float position = LizhiCore.getAudioEngine().getPosition();
        float duration = LizhiCore.getAudioEngine().getDuration();

        Logger.debug("mProgressTrigger cur = %s, dur = %s", position, duration);

        // 设置文本显示的时间
        this.activity.setPlayPosition(position / 1000);

        // 设置总播放文本事件
        if (!(duration / 1000 < 0)) {
            // The cast truncates to whole seconds, so 125900 ms becomes 125.
            int durationSeconds = (int) (duration / 1000);
            this.activity.durationText.setText(FormatUtils.formatDuration((long) durationSeconds));
        }

        // set progress
        this.activity.setSeekProgress(position / duration);
        // Restarting the timer here schedules the next refresh one second ahead.
        this.activity.timer.start(1000L);

        return false;
    }
}
