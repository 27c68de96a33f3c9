package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.ServiceLocator;

final class RegisterDoneRunnable implements Runnable {
    final RegisterScene scene;

    RegisterDoneRunnable(RegisterScene registerScene) {
        scene = registerScene;
    }

    @Override
    public final void run() {
        ServiceLocator.getNetSceneQueue().add(new FollowUpScene(2));
    }
}
