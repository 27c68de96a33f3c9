/*
 * Runs one retry of a SendScene as a Condition: each check uses up one retry, reruns doScene, and
 * on a -1 result reports end code 3 with the scene to the scene's callback.
 */
package com.dorvinia.lizhifm.modelstat;

import com.dorvinia.lizhifm.sdk.platformtools.Condition;

final class SceneRetryCallback implements Condition {
    final SendScene scene;

    SceneRetryCallback(SendScene scene) {
        this.scene = scene;
    }

    @Override
    public final boolean check() {
        this.scene.retryCount = this.scene.retryCount - 1;
        if (this.scene.doScene() == -1) {
            this.scene.callback.onSceneEnd(3, -1, "doScene failed", this.scene);
        }
        return false;
    }
}
