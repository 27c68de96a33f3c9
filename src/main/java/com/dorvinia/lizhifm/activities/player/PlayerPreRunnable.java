package com.dorvinia.lizhifm.activities.player;

import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;

/**
 * Posted by the player's next button: moves one program forward, as the radio player's forward
 * button does, without changing the play order.
 */
final class PlayerPreRunnable implements Runnable {
    final FMDefaultPlayerFragment fragment;

    PlayerPreRunnable(FMDefaultPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PlayListManager.skipProgramOnce(true);
    }
}
