/*
 * Runnable that leaves the album screen: it calls cancelLoading, enqueues the activity's
 * albumInfoScene on the shared net-scene queue, then finishes the activity.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.LizhiCore;

final class AlbumInfoExitRunnable implements Runnable {
    final AlbumInfoActivity activity;

    AlbumInfoExitRunnable(final AlbumInfoActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final void run() {
        AlbumInfoActivity.cancelLoading(this.activity);
        LizhiCore.getNetSceneQueue().enqueue(this.activity.albumInfoScene);
        this.activity.finish();
    }
}
