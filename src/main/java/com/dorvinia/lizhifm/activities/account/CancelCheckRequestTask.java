/*
 * Runnable that cancels, on the shared net scene queue, whatever scene CheckSMSCodeActivity's
 * bindPhoneRequest field holds at the moment it runs.
 */
package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.LizhiCore;

final class CancelCheckRequestTask implements Runnable {
    final CheckSMSCodeActivity activity;

    CancelCheckRequestTask(CheckSMSCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LizhiCore.getNetSceneQueue().cancel(activity.bindPhoneRequest);
    }
}
