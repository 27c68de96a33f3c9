/*
 * Second step of a restart. It queues the stream and binds directly, because destroy leaves the
 * old binder set and playStream would post to that binder.
 */
package com.dorvinia.lizhifm.liveplayer;

final class ResumeStreamTask implements Runnable {
    final RestartStreamTask task;

    ResumeStreamTask(RestartStreamTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.player.cachePendingCall("playStream", this.task.liveId, this.task.url, Boolean.valueOf(this.task.loop));
        this.task.player.bindLiveService();
    }
}
