/*
 * Shows the keyboard for the FM name field when run, the same action as EditFMRefreshRunnable.
 */
package com.dorvinia.lizhifm.activities.fm;

final class EditFMRetryRunnable implements Runnable {
    final EditFMActivity activity;

    EditFMRetryRunnable(EditFMActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.showKeyboardFor(this.activity.nameInput);
    }
}
