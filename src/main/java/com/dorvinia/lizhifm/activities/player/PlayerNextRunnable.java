package com.dorvinia.lizhifm.activities.player;

import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;

/**
 * Posted by the player's previous button: moves one program back, as the radio player's rewind
 * button does, without changing the play order.
 */
final class PlayerNextRunnable implements Runnable {
    final FMDefaultPlayerFragment fragment;

    PlayerNextRunnable(FMDefaultPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PlayListManager.skipProgramOnce(false);
    }
}
