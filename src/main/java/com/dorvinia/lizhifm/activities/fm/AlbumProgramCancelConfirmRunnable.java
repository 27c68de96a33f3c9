/*
 * Confirm action for the cancel dialog; it reaches the activity through the listener that created
 * it and finishes that activity.
 */
package com.dorvinia.lizhifm.activities.fm;

final class AlbumProgramCancelConfirmRunnable implements Runnable {
    final AlbumProgramCancelClickListener owner;

    AlbumProgramCancelConfirmRunnable(final AlbumProgramCancelClickListener paramListener) {
        this.owner = paramListener;
    }

    @Override
    public final void run() {
        this.owner.activity.finish();
    }
}
