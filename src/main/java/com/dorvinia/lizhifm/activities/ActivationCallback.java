/*
 * Applies AppManager's pending activation flag when its timer fires. If pendingActivated still
 * equals activated, it only logs; otherwise it copies the new value and switches the network scene
 * queue. Activating sends a DraftListScene(2), turns active mode on and idle mode off, and starts
 * auto connection; deactivating only turns active mode off.
 */
package com.dorvinia.lizhifm.activities;

import android.content.Context;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.boot.ServiceLauncher;
import com.dorvinia.lizhifm.network.scene.DraftListScene;
import com.dorvinia.lizhifm.sdk.platformtools.Condition;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class ActivationCallback implements Condition {
    final AppManager owner;

    ActivationCallback(AppManager owner) {
        this.owner = owner;
    }

    @Override
    public final boolean check() {
        if (owner.activated == owner.pendingActivated) {
            Logger.debug("status not changed, cur=%s", new Object[]{ Boolean.valueOf(owner.activated)});
        } else {
            owner.activated = owner.pendingActivated;
            if (owner.activated) {
                Logger.debug("[ACTIVATED MODE]");
                LizhiCore.getNetSceneQueue().send(new DraftListScene(2));
                LizhiCore.getNetSceneQueue().setActiveMode(true);
                LizhiCore.getNetSceneQueue().setIdleMode(false);
                Context context = AppContextHolder.getContext();
                // AppManager declares no toString, so this is Object's class name and hash code.
                String s = owner.toString();
                ServiceLauncher.autoConnection(context, s);
            } else {
                Logger.debug("[DEACTIVATED MODE]");
                LizhiCore.getNetSceneQueue().setActiveMode(false);
            }
        }
        return true;
    }
}
