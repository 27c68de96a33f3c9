/*
 * A Condition whose check sends the next upload chunk by calling doScene on its UploadAsyncScene,
 * then returns true.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.sdk.platformtools.Condition;

final class UploadRetryCallback implements Condition {
    final UploadAsyncScene scene;

    UploadRetryCallback(UploadAsyncScene scene) {
        this.scene = scene;
    }

    @Override
    public final boolean check() {
        this.scene.doScene();
        return true;
    }
}
