/*
 * On any MediaPlayer error, resets the owner's player and reloads the looping noise resource. It
 * returns true, so the error counts as handled.
 */
package com.dorvinia.lizhifm.audioengine;

import android.media.MediaPlayer;

/**
 * mediaPlayer播放异常恢复
 * <p/>
 */
final class ErrorRecoveryListener implements MediaPlayer.OnErrorListener {
    final AudioEnginePlayer owner;

    ErrorRecoveryListener(AudioEnginePlayer player) {
        this.owner = player;
    }

    @Override
    public final boolean onError(MediaPlayer paramMediaPlayer, int paramInt1, int paramInt2) {
        this.owner.mediaPlayer.reset();
        this.owner.prepareNoiseLoop();
        return true;
    }
}
