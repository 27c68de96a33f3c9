/*
 * Confirmed-ban action: calls requestBanSnsUser with the listener's feedId field, which holds the
 * snsId passed to that listener, and its userId.
 */
package com.dorvinia.lizhifm.activities.sns;

final class CommentListBanConfirmRunnable implements Runnable {
    final CommentListOptionsDialogListener listener;

    CommentListBanConfirmRunnable(CommentListOptionsDialogListener listener) {
        this.listener = listener;
    }

    public final void run() {
        listener.activity.requestBanSnsUser(listener.feedId, listener.userId);
    }
}
