/*
 * Cancels the login screen's current request through the network scene queue. The field is read at
 * run time, and null means there is nothing to cancel.
 */
package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.LizhiCore;

final class CancelRequestRunnable implements Runnable {
    final BaseLoginActivity holder;

    CancelRequestRunnable(final BaseLoginActivity paramBaseLoginActivity) {
        holder = paramBaseLoginActivity;
    }

    public final void run() {
        if (holder.request != null) {
            LizhiCore.getNetSceneQueue().cancel(holder.request);
        }
    }
}
