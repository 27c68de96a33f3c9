/*
 * Pauses a playing stream when a call rings or goes off-hook, and sets pausedByFocusLoss. When the
 * call state returns to idle it resumes a stopped stream only if that flag is set. The flag is
 * shared with AudioEnginePlayer.onAudioFocusChange, so a pause from a transient focus loss can be
 * undone by a call ending, and the reverse.
 */
package com.dorvinia.lizhifm.audioengine;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * 电话监听器
 * <p/>
 */
final class PhoneStateHandler extends PhoneStateListener {
    final AudioEnginePlayer owner;

    PhoneStateHandler(AudioEnginePlayer player) {
        this.owner = player;
    }

    @Override
    public final void onCallStateChanged(int phoneState, String paramString) {
        switch (phoneState) {
            case TelephonyManager.CALL_STATE_IDLE: {
                if ((this.owner.streamingPlayer != null) && (!this.owner.streamingPlayer.isPlaying()) && (this.owner
                        .pausedByFocusLoss)) {
                    this.owner.streamingPlayer.resume();
                    this.owner.pausedByFocusLoss = false;
                }
                break;
            }
            case TelephonyManager.CALL_STATE_RINGING:
            case TelephonyManager.CALL_STATE_OFFHOOK:{
                // A stream already marked by a focus loss is left as it is, so the flag is not set
                // twice.
                if ((this.owner.streamingPlayer != null) && (this.owner.streamingPlayer.isPlaying()) && (!this
                        .owner.pausedByFocusLoss)) {
                    Logger.error("StreamingMediaPlayer onPhoneStateListener");
                    this.owner.streamingPlayer.pause();
                    this.owner.pausedByFocusLoss = true;
                }
                break;
            }
            default:
                break;
        }
    }
}
