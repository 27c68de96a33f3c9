/*
 * Switches the pause window's play drawable to the paused state; PlaybackListener posts it to the
 * window's handler once playback completes.
 */
package com.dorvinia.lizhifm.views;

final class PauseStateRunnable implements Runnable {
        final PlaybackListener listener;
        PauseStateRunnable(PlaybackListener playbackListener) {
            this.listener = playbackListener;
        }

        @Override
        public final void run() {
            listener.pauseWindow.setPlaying(false);
        }
    }
