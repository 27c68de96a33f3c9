/*
 * Runnable that cancels ValidatePhoneNumActivity's validatePhoneScene on the net scene queue,
 * reading the field at run time so the latest scene is cancelled.
 */
package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.LizhiCore;

final class CancelRequestTask implements Runnable {
    final ValidatePhoneNumActivity activity;

    CancelRequestTask(ValidatePhoneNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LizhiCore.getNetSceneQueue().cancel(activity.validatePhoneScene);
    }
}
