package com.dorvinia.lizhifm.audioengine;

final class DelayedStopTask implements Runnable {
    final DelayedStopPlayer player;

    DelayedStopTask(DelayedStopPlayer p) {
        player = p;
    }

    @Override
    public final void run() {
        // The delayed start is skipped if the player has meanwhile moved to state 1, 2 or 6.
        if (player.engine != null && player.state != 2 && player.state != 1 &&
                player.state != 6) {
            player.setState(0);
            player.engine.start();
        }
    }
}
