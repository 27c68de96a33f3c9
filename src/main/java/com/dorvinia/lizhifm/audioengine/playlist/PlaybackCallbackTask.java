/*
 * Carries one onChanged event to the main thread. PlayListManager.onChanged creates it when called
 * off the main thread and posts it to the main handler. run then replays the stored flag, program
 * and list size to a single callback.
 */
package com.dorvinia.lizhifm.audioengine.playlist;

import com.dorvinia.lizhifm.model.Program;

final class PlaybackCallbackTask implements Runnable {
    final PlayListManager.PlaybackCallback callback;
    final boolean isUserAction;
    final Program program;
    final int listSize;
    final PlayListManager manager;

    PlaybackCallbackTask(PlayListManager playListManager, PlayListManager.PlaybackCallback callback, boolean isUserAction, Program program, int listSize) {
        manager = playListManager;
        this.callback = callback;
        this.isUserAction = isUserAction;
        this.program = program;
        this.listSize = listSize;
    }

    @Override
    public final void run() {
        callback.onChanged(isUserAction, program, listSize);
    }
}
