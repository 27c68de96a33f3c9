/*
 * Runnable that shuts down the live player service by calling destroy on the helper it was given.
 */
package com.dorvinia.lizhifm.liveplayer;

public final class StopServiceTask implements Runnable {
    final LivePlayerHelper player;

    public StopServiceTask(LivePlayerHelper player) {
        this.player = player;
    }

    @Override
    public final void run() {
        this.player.destroy();
    }
}
