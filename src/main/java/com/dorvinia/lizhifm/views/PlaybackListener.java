/*
 * Receives the pause window's PcmFilePlayer callbacks and turns them into window state. Start and
 * stop switch the play icon, and completion posts PauseStateRunnable. Progress stores position and
 * duration and posts ProgressUpdater to the window's handler. The shared skipFrameCounter drops
 * progress reports after a seek.
 */
package com.dorvinia.lizhifm.views;

import com.dorvinia.lizhifm.activities.record.PcmFilePlayer;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class PlaybackListener implements PcmFilePlayer.PlayerCallback {
        final RecordPauseWindow pauseWindow;
        PlaybackListener(RecordPauseWindow window) {
            this.pauseWindow = window;
        }

        @Override
        public final void onStart() {
            pauseWindow.skipFrameCounter = 4;
            pauseWindow.setPlaying(true);
        }

        @Override
        public final void onProgress(long position, long duration) {
            if (!pauseWindow.seeking) {
                // SeekListener resets the counter to 0, so it counts 0→1→2→3→4 over four dropped
                // reports, and the fifth report after the seek is the first one stored.
                if (pauseWindow.skipFrameCounter < 4) {
                    pauseWindow.skipFrameCounter++;
                    return;
                }
                pauseWindow.playPosition = position;
                pauseWindow.playDuration = duration;
                Logger.debug("RecordPauseWindow onPositionMixPlay mPlayPosition = " + pauseWindow.playPosition + " mPlayDuration = " + pauseWindow.playDuration);
                if (pauseWindow.handler != null) {
                    pauseWindow.handler.post(pauseWindow.progressUpdater);
                }
            }
        }

        @Override
        public final void onStop() {
            pauseWindow.setPlaying(false);
        }

        @Override
        public final void onComplete() {
            if (pauseWindow.handler != null) {
                pauseWindow.handler.post(new PauseStateRunnable(this));
            }
        }
    }
