package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.AppCore;

/**
 * Cancels the activity's pending request, if any.
 */
final class CancelRequestRunnable implements Runnable {
    final BaseLoginActivity holder;

    CancelRequestRunnable(final BaseLoginActivity paramBaseLoginActivity) {
        holder = paramBaseLoginActivity;
    }

    public final void run() {
        // The field is read when run, not when built.
        if (holder.request != null) {
            AppCore.getNetSceneQueue().cancel(holder.request);
        }
    }
}
