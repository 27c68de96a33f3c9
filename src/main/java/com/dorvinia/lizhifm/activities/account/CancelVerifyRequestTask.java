/*
 * Runnable that cancels CheckSMSCodeActivity's verifyCodeRequest on the net scene queue, using
 * whichever scene the field holds when it runs.
 */
package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.LizhiCore;

final class CancelVerifyRequestTask implements Runnable {
    final CheckSMSCodeActivity activity;

    CancelVerifyRequestTask(CheckSMSCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LizhiCore.getNetSceneQueue().cancel(activity.verifyCodeRequest);
    }
}
