/*
 * Runs after the delay posted by createView. Like ChangeRadiosClickListener, it queues a scene
 * from the module's request factory unless one is already in flight, and marks the module busy
 * once that scene is queued.
 */
package com.dorvinia.lizhifm.page.json.cards;

import com.dorvinia.lizhifm.LizhiCore;

final class RefreshRunnable implements Runnable {

    final RecommendRadiosModule module;

    RefreshRunnable(RecommendRadiosModule module) {
        this.module = module;
    }

    @Override
    public final void run() {
        if (!module.requested && module.request != null) {
            // Also skipped if the JSON had no "request" key.
            module.netRequest = module.request.createRequest();
            if (module.netRequest != null) {
                LizhiCore.getNetSceneQueue().addScene(module.netRequest);
                module.requested = true;
            }
        }
    }
}
