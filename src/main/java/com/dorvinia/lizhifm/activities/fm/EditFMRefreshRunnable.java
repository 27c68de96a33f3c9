/*
 * Shows the soft keyboard for the FM name field when run, through the activity's showKeyboardFor.
 */
package com.dorvinia.lizhifm.activities.fm;

final class EditFMRefreshRunnable implements Runnable {
    final EditFMActivity activity;

    EditFMRefreshRunnable(EditFMActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.showKeyboardFor(this.activity.nameInput);
    }
}
