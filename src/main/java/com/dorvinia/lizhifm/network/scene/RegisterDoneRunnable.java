/*
 * A Runnable posted after registration that queues a DraftListScene with argument 2 on the shared
 * net scene queue. The RegisterScene it holds is not read in run.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;

final class RegisterDoneRunnable implements Runnable {
    final RegisterScene scene;

    RegisterDoneRunnable(RegisterScene registerScene) {
        scene = registerScene;
    }

    @Override
    public final void run() {
        LizhiCore.getNetSceneQueue().add(new DraftListScene(2));
    }
}
