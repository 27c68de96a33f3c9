/*
 * Runnable that closes FindPasswordActivity when run, so closing can be handed to any code that
 * takes a Runnable.
 */
package com.dorvinia.lizhifm.activities.account;

final class FindPasswordFinishRunnable implements Runnable {
    final FindPasswordActivity activity;

    FindPasswordFinishRunnable(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.finish();
    }
}
