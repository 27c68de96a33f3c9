/*
 * Retry action for the player error dialog: toggles playback through the shared audio engine
 * unless its play state is 3, 2 or 0.
 */
package com.dorvinia.lizhifm.audioengine;

import com.dorvinia.lizhifm.LizhiCore;

final class ErrorRetryTask implements Runnable {
    final PlayerErrorTask errorTask;

    ErrorRetryTask(PlayerErrorTask errorTask) {
        this.errorTask = errorTask;
    }

    @Override
    public final void run() {
        AudioPlayerProxy engine = LizhiCore.getAudioEngine();
        int state = engine.getPlayState();
        if (state != 3 && state != 2 && state != 0) {
            LizhiCore.getAudioEngine().playOrPause();
        }
    }
}
