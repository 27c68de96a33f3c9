/*
 * Sets local true on the selection, so the SelectMaterialCallback result runnables, which act only
 * while it is false, do nothing afterwards.
 */
package com.dorvinia.lizhifm.activities.record;

import com.dorvinia.lizhifm.model.SongInfo;

final class SelectFlagRunnable implements Runnable {
    final RecordMaterialSelectActivity activity;
    final SongInfo selection;

    SelectFlagRunnable(RecordMaterialSelectActivity activity, SongInfo selection) {
        this.activity = activity;
        this.selection = selection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.selection.local = true;
    }
}
