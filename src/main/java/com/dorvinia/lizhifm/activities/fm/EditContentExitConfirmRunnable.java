/*
 * Finishes the content editor when the exit dialog is accepted, reaching the activity through its
 * back listener.
 */
package com.dorvinia.lizhifm.activities.fm;

final class EditContentExitConfirmRunnable implements Runnable {
    final EditContentBackClickListener listener;

    EditContentExitConfirmRunnable(EditContentBackClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.finish();
    }
}
