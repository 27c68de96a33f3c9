/*
 * Shows the soft keyboard for the FM intro field when run, through the activity's showKeyboardFor.
 */
package com.dorvinia.lizhifm.activities.fm;

final class EditFMReloadRunnable implements Runnable {
    final EditFMActivity activity;

    EditFMReloadRunnable(EditFMActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.showKeyboardFor(this.activity.introInput);
    }
}
