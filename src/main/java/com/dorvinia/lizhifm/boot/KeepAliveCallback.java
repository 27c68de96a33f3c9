/*
 * Condition whose check queues a DraftListScene built with 2 on the shared net scene queue and
 * always answers false.
 */
package com.dorvinia.lizhifm.boot;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.DraftListScene;
import com.dorvinia.lizhifm.sdk.platformtools.Condition;

final class KeepAliveCallback implements Condition {
    @Override
    public final boolean check() {
        DraftListScene scene = new DraftListScene(2);
        LizhiCore.getNetSceneQueue().send(scene);
        return false;
    }
}
