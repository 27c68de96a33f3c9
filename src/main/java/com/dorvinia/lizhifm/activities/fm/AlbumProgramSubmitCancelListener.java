/*
 * Runnable that holds the album program activity. When run, it passes that activity's
 * addProgramsTask to the network scene queue for cancelling.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.LizhiCore;

/**
 * Cancelling the progress dialog cancels the pending add-programs request.
 */
final class AlbumProgramSubmitCancelListener implements Runnable {
    final AlbumProgramActivity activity;

    AlbumProgramSubmitCancelListener(final AlbumProgramActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final void run() {
        // If no task has been set, running this does nothing.
        if (this.activity.addProgramsTask != null) {
            LizhiCore.getNetSceneQueue().cancel(this.activity.addProgramsTask);
        }
    }
}
