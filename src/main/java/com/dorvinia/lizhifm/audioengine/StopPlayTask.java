/*
 * Releases the AudioEnginePlayer's stream with false, then releases its wake and Wi-Fi locks.
 */
package com.dorvinia.lizhifm.audioengine;

final class StopPlayTask implements Runnable {
    final AudioEnginePlayer player;

    StopPlayTask(AudioEnginePlayer audioplayer) {
        player = audioplayer;
    }

    @Override
    public final void run() {
        player.releaseStream(false);
        player.setWakeLockHeld(false);
        player.setWifiLockHeld(false);
    }
}
