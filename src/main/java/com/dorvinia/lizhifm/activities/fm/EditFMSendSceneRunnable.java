/*
 * Sends the DraftListScene captured at construction through the shared net scene queue when run; a
 * null scene is skipped without error.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.DraftListScene;

final class EditFMSendSceneRunnable implements Runnable {
    final EditFMActivity activity;
    final DraftListScene scene;

    EditFMSendSceneRunnable(EditFMActivity activity, DraftListScene scene) {
        this.activity = activity;
        this.scene = scene;
    }

    @Override
    public final void run() {
        if (this.scene != null)
            LizhiCore.getNetSceneQueue().send(this.scene);
    }
}
