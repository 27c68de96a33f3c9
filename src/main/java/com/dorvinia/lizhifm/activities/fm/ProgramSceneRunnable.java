/*
 * Holds the DraftListScene it was built with; when run, it asks the shared network scene queue to
 * cancel exactly that scene.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.DraftListScene;

final class ProgramSceneRunnable implements Runnable {
    final UpdateProgramActivity activity;
    final DraftListScene scene;

    ProgramSceneRunnable(UpdateProgramActivity updateProgramActivity, DraftListScene draftListScene) {
        this.activity = updateProgramActivity;
        this.scene = draftListScene;
    }

    @Override
    public final void run() {
        LizhiCore.getNetSceneQueue().cancelScene(scene);
    }
}
