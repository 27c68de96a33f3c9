/*
 * Runnable that logs a message and then toggles playback by calling playOrPause on the audio
 * engine returned by LizhiCore.
 */
package com.dorvinia.lizhifm.audioengine;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class MediaButtonPauseTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        Logger.error("[MediaButtonEventReceiver] paused on runnable...");
        LizhiCore.getAudioEngine().playOrPause();
    }
}
