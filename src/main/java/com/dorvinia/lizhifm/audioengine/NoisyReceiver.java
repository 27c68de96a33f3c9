/*
 * Receives the becoming-noisy broadcast registered by AudioEnginePlayer and calls doPause while
 * the stream is playing. It leaves pausedByFocusLoss alone, so this pause is not marked for the
 * automatic resume done on focus gain or an idle call state.
 */
package com.dorvinia.lizhifm.audioengine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * 音频输出变嘈杂（如耳机拔出）广播接收器
 * <p/>
 */
final class NoisyReceiver extends BroadcastReceiver {
    final AudioEnginePlayer owner;

    NoisyReceiver(AudioEnginePlayer player) {
        this.owner = player;
    }

    @Override
    public final void onReceive(Context paramContext, Intent paramIntent) {
        if (paramIntent.getAction().equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY)) {
            Logger.error("android.media.AUDIO_BECOMING_NOISY occur");
            if ((this.owner.streamingPlayer != null) && (this.owner.streamingPlayer.isPlaying()))
                this.owner.streamingPlayer.doPause();
        }
    }
}
