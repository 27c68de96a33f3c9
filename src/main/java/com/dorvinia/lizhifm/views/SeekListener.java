/*
 * Drives seeking in the pause window. Starting a drag sets seeking so progress reports are
 * ignored, and moving the thumb previews the target time in realTimeText. Releasing seeks the
 * player and arms the four-report skip in PlaybackListener.
 */
package com.dorvinia.lizhifm.views;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.views.LZViews.LZSeekBar;

import java.io.IOException;

final class SeekListener implements LZSeekBar.OnSeekBarChangeListener {
    final RecordPauseWindow pauseWindow;


    SeekListener(RecordPauseWindow window) {
        this.pauseWindow = window;
    }

    @Override
    public final void onStartTrackingTouch() {
        pauseWindow.seeking = true;
    }

    @Override
    public final void onStopTrackingTouch(LZSeekBar seekBar) {
        if (pauseWindow.mixPlayer != null) {
            // A bar value of 500 out of 1000 becomes the fraction 0.5 for seekTo; the return value
            // is kept for ProgressUpdater.
            float progress = seekBar.getProgress() / 1000.0F;
            try {
                pauseWindow.pendingSeekPosition = pauseWindow.mixPlayer.seekTo(progress);
            } catch (IOException e) {
                Logger.error(e);
            }
            pauseWindow.seeking = false;
            pauseWindow.skipFrameCounter = 0;
        }

    }

    @Override
    public final void onProgressChanged(LZSeekBar seekBar, float progress, boolean fromUser) {
        if (pauseWindow.seeking && pauseWindow.mixPlayer != null) {
            // Treats the decoder duration as milliseconds: a value of 250 with 200000 ms gives
            // 0.25 × 200 = 50 seconds.
            int sec = (int) (progress / 1000.0F * pauseWindow.mixPlayer.decoder.getDuration() / 1000.0F);
            pauseWindow.realTimeText.setText(FormatUtils.formatDuration((long) sec));
        }
    }
}
