/*
 * Runnable that cancels CheckSMSCodeActivity's checkCodeRequest on the net scene queue, using
 * whichever scene the field holds when run.
 */
package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.LizhiCore;

final class CancelSmsRequestTask implements Runnable {
    final CheckSMSCodeActivity activity;

    CancelSmsRequestTask(CheckSMSCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LizhiCore.getNetSceneQueue().cancel(activity.checkCodeRequest);
    }
}
