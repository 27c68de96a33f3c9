/*
 * While autoScrolling is set, scrolls the wave by scrollSlop every 20 ms, positive when
 * autoScrollLeft is set and negative otherwise. Clearing the flag stops the reposting.
 */
package com.dorvinia.lizhifm.views;

final class EditWaveAutoScrollTask implements Runnable{
    final EditWaveView view;

    EditWaveAutoScrollTask(EditWaveView view) {
        this.view = view;
    }

    public final void run() {
        if (!view.autoScrolling) return;
        view.scrollWave(view.autoScrollLeft ? (float) view.scrollSlop : -view.scrollSlop);
        view.postDelayed(view.autoScrollTask, 20L);
    }
}
