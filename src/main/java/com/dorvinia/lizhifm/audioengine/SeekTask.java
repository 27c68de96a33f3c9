package com.dorvinia.lizhifm.audioengine;

/**
 * Seeks the stream to a position that is adjusted before use.
 */
final class SeekTask implements Runnable {
    final AudioEnginePlayer player;
    final int position;

    SeekTask(AudioEnginePlayer audioplayer, int i) {
        player = audioplayer;
        position = i;
    }

    @Override
    public final void run() {
        try {
            long seekPosition = 0L;
            if (player.streamingPlayer != null) {
                AudioManager2 manager = player.streamingPlayer;
                // a zero position is sent as 1, negatives as 0, and the result is capped by the player's length
                long target;
                // Position 0 becomes 1, so a seek to the start still passes the greater-than-zero
                // checks elsewhere.
                if (position == 0) {
                    target = 1L;
                } else {
                    target = position;
                }
                // A negative target stays 0.
                if (target >= 0L) {
                    seekPosition = target;
                }
                // The target is capped by the player's duration.
                // For example, 90000 with a length of 60000 seeks to 60000.
                long clamped = seekPosition > manager.audioPlayer.getDuration()
                        ? manager.audioPlayer.getDuration() : seekPosition;
                manager.audioPlayer.getBufferedPosition((int) clamped);
            }
        } catch (Exception exception) {
            com.dorvinia.lizhifm.sdk.platformtools.Logger.exception(exception);
        }
    }
}
