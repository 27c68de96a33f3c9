/*
 * Runnable that calls startEditPlayback on the wave view when run.
 */
package com.dorvinia.lizhifm.views;

final class EditWaveRefreshTask implements Runnable{
    final EditWaveView view;

    EditWaveRefreshTask(EditWaveView view) {
        this.view = view;
    }

    public final void run() {
        view.startEditPlayback();
    }
}
