/*
 * Connects the player's seek bar to the audio engine. While a drag is in progress, seekable is set
 * on PlayerInfoView so PlayerProgressUpdater stops overwriting the display. Drag moves only
 * preview the time. Releasing the bar seeks, updates the display, posts
 * "program_playing_seek_start" right away, and schedules SeekEndRunnable to post
 * "program_playing_seek_end" one second later.
 */
package com.dorvinia.lizhifm.views;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.views.LZViews.LZSeekBar;

final class SeekBarListener implements LZSeekBar.OnSeekBarChangeListener {
    final PlayerInfoView owner;
    SeekBarListener(PlayerInfoView paramPlayerInfoView) {this.owner = paramPlayerInfoView;}

    @Override
    public final void onStartTrackingTouch() {
        this.owner.seekable = true;
    }

    @Override
    public final void onStopTrackingTouch(LZSeekBar seekBar) {
        LizhiCore.getNotificationCenter().postNotification("program_playing_seek_start", (Object) null);
        // The bar is read on a 0–100 scale. Example: 25 with a duration of 200000 seeks to 50000.
        float progress = seekBar.getProgress() / 100.0f;
        LizhiCore.getAudioEngine().seekTo((int) ((LizhiCore.getAudioEngine().getDuration()) * progress));
        this.owner.updateProgress(progress * LizhiCore.getAudioEngine().getDuration(), LizhiCore.getAudioEngine().getDuration());
        // Cleared only after the display update, so the updater resumes from the new position.
        this.owner.seekable = false;
        Analytics.onEvent(owner.getContext(), "EVENT_FM_PLAYER_PROGRESS");
        LizhiApplicationDelegate.mainHandler.postDelayed(new SeekEndRunnable(this), 1000L);
        Logger.debug("zmt on EVENT_FM_PLAYER_PROGRESS");
    }

    @Override
    public final void onProgressChanged(LZSeekBar argSeekBar, float percent, boolean isFromUser) {
        // Only user moves preview the time, so programmatic progress changes do not update it.
        if (isFromUser) {
            this.owner.updateProgress((LizhiCore.getAudioEngine().getDuration() * percent) / 100.0f,
                                      LizhiCore.getAudioEngine().getDuration());
        }
    }
}
