/*
 * Seek bar handler for BasePlayerActivity. Its seeking flag is true between touch start and touch
 * stop, and only the release actually seeks the player.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.widget.SeekBar;

import com.dorvinia.lizhifm.LizhiCore;

final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final BasePlayerActivity activity;

    PlayerSeekBarListener(BasePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Progress is read as a percentage of the duration, so progress 40 on a 200000 duration
        // seeks to 80000.
        float f = (float) seekBar.getProgress() / 100.0F;
        LizhiCore.getPlayer().seekTo((int) (LizhiCore.getPlayer().getDuration() * f));
        activity.seeking = false;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekbar) {
        activity.seeking = true;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            int duration = LizhiCore.getPlayer().getDuration();
            // Only user drags update the text, in seconds: progress 40 with duration 200000 gives
            // 40 * 200 / 100 = 80 of 200.
            activity.updateTimeText(progress * (duration / 1000) / 100, duration / 1000);
        }
    }
}
