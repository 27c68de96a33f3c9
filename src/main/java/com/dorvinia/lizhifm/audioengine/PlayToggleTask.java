/*
 * Toggles an AudioEnginePlayer between playing and paused, deciding by its streaming player and
 * its playerState. While playing, both players pause and the wake and Wi-Fi locks are released.
 * States 1 and 6 resume after requestFocusAndControls and take the locks again, and states 4 and 5
 * pause during buffering. State 2 and any other state pause mediaPlayer and then call
 * requestPlayback or startPlayback with the saved position. Any exception is logged, not thrown.
 */
package com.dorvinia.lizhifm.audioengine;

final class PlayToggleTask implements Runnable {
    final AudioEnginePlayer player;

    PlayToggleTask(AudioEnginePlayer audioplayer) {
        player = audioplayer;
    }
    
    @Override
    public final void run() {
        try {
            if (player.streamingPlayer != null && player.streamingPlayer.isPlaying()) {
                com.dorvinia.lizhifm.sdk.platformtools.Logger.error((new StringBuilder("StreamingMediaPlayer.")).append("playOrPause").toString());
                player.mediaPlayer.pause();
                // streamingPlayer is an AudioManager2, so this pause takes its lock.
                player.streamingPlayer.pause();
                player.setWakeLockHeld(false);
                player.setWifiLockHeld(false);
            } else {
                if (player.playerState == 1 || player.playerState == 6) {
                    player.requestFocusAndControls();
                    player.streamingPlayer.resume();
                    player.setWakeLockHeld(true);
                    player.setWifiLockHeld(true);
                } else if (player.playerState == 5 || player.playerState == 4) {
                    com.dorvinia.lizhifm.sdk.platformtools.Logger.error("MediaPlayer occur stop on buffering ,currentState is %d", new Object[] {
                        Integer.valueOf(player.playerState)
                    });
                    player.streamingPlayer.doPause();
                    player.mediaPlayer.pause();
                    AudioEnginePlayer.stopOnBuffering(player);
                    player.setWakeLockHeld(false);
                    player.setWifiLockHeld(false);
                } else {
                    if (player.playerState == 2) {
                        player.mediaPlayer.pause();
                        // The duration falls back to 0 when there is no programData.
                        player.requestPlayback(player.position, player.programData != null ? player.programData.duration : 0);
                    } else {
                        player.mediaPlayer.pause();
                        player.startPlayback(player.position, player.programData != null ? player.programData.duration : 0);
                    }
                }
            }
        } catch (Exception exception) {
            com.dorvinia.lizhifm.sdk.platformtools.Logger.exception(exception);
        }
    }
}
