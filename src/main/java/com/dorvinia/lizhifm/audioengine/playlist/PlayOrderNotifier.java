package com.dorvinia.lizhifm.audioengine.playlist;

/**
 * Delivers a play order change to a callback on the main thread.
 */
final class PlayOrderNotifier implements Runnable {
    final PlayListManager manager;
    final PlayListManager.PlaybackCallback callback;
    final int mode;

    PlayOrderNotifier(PlayListManager manager, PlayListManager.PlaybackCallback callback, int mode) {
        this.manager = manager;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final void run() {
        callback.onPlayOrderChanged(mode);
    }
}
