/*
 * Marks the pending selection by setting local true, so SelectAssignPathCallback ignores any
 * format-check result that arrives afterwards.
 */
package com.dorvinia.lizhifm.activities.record;

import com.dorvinia.lizhifm.model.SongInfo;

public final class SelectAssignPathRunnable implements Runnable {
    final SelectSongByAssignPathActivity activity;
    final SongInfo selection;

    public SelectAssignPathRunnable(SelectSongByAssignPathActivity activity, SongInfo selection) {
        this.activity = activity;
        this.selection = selection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.selection.local = true;
    }
}
