/*
 * Sends the activity's pendingAlbumScene through the shared net scene queue; the field is read at
 * run time, not when the runnable is built.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.LizhiCore;

final class EditAlbumSendSceneRunnable implements Runnable {
    final EditAlbumActivity activity;

    EditAlbumSendSceneRunnable(EditAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LizhiCore.getNetSceneQueue().send(this.activity.pendingAlbumScene);
    }
}
