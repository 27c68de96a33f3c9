/*
 * Runnable that, when run, fetches the playlist from PlayListManager and discards the returned
 * value.
 */
package com.dorvinia.lizhifm;

import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;

final class AudioEngineStopTask implements Runnable {
    final LizhiCore service;

    AudioEngineStopTask(LizhiCore service) {
        this.service = service;
    }

    @Override
    public final void run() {
        PlayListManager.getPlayList();
    }
}
