/*
 * Timeout action for a stalled play call: it unbinds and stops the service, then after 500 ms on
 * the main handler has ResumeStreamTask queue the same stream and bind again.
 */
package com.dorvinia.lizhifm.liveplayer;

final class RestartStreamTask implements Runnable {
    final LivePlayerHelper player;
    final long liveId;
    final String url;
    final boolean loop;

    RestartStreamTask(LivePlayerHelper player, long liveId, String url, boolean loop) {
        this.player = player;
        this.liveId = liveId;
        this.url = url;
        this.loop = loop;
    }

    @Override
    public final void run() {
        this.player.destroy();
        this.player.mainHandler.postDelayed(new ResumeStreamTask(this), 500);
    }
}
