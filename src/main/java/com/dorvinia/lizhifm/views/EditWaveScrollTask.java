/*
 * Runnable posted by EditWaveScrollHandler once a scroll finishes; it restarts edit playback on
 * the handler's view.
 */
package com.dorvinia.lizhifm.views;

final class EditWaveScrollTask implements Runnable{
    final EditWaveScrollHandler handler;

    EditWaveScrollTask(EditWaveScrollHandler handler) {
        this.handler = handler;
    }

    public final void run() {
        handler.view.startEditPlayback();
    }
}
