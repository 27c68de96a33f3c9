package com.dorvinia.lizhifm.audioengine.playlist;

import com.dorvinia.lizhifm.model.Program;

/**
 * Delivers an onProgramChanged event to a callback on the main thread, with the values of the
 * moment it was posted.
 */
final class ItemNotifier implements Runnable {
    final PlayListManager manager;
    final PlayListManager.PlaybackCallback callback;
    final boolean isUserAction;
    final long operationFlag;
    final Program program;
    final int listSize;

    ItemNotifier(PlayListManager manager, PlayListManager.PlaybackCallback callback, boolean isUserAction, long operationFlag, Program program, int listSize) {
        this.manager = manager;
        this.callback = callback;
        this.isUserAction = isUserAction;
        this.operationFlag = operationFlag;
        this.program = program;
        this.listSize = listSize;
    }

    @Override
    public final void run() {
        callback.onProgramChanged(isUserAction, operationFlag, program, listSize);
    }
}
