/*
 * Sends the deleteAlbumScene held by AlbumInfoActivity through the shared net scene queue, reading
 * the field when run.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.LizhiCore;

final class FMInfoSendSceneRunnable implements Runnable {
    final AlbumInfoActivity activity;

    FMInfoSendSceneRunnable(AlbumInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LizhiCore.getNetSceneQueue().send(this.activity.deleteAlbumScene);
    }
}
