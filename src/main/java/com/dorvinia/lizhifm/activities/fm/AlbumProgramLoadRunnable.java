/*
 * Runnable that enqueues the activity's addProgramsTask on the shared net-scene queue, so the
 * request starts only when the runnable is run.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.LizhiCore;

final class AlbumProgramLoadRunnable implements Runnable {
    final AlbumProgramActivity activity;

    AlbumProgramLoadRunnable(final AlbumProgramActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final void run() {
        LizhiCore.getNetSceneQueue().enqueue(this.activity.addProgramsTask);
    }
}
