/*
 * Finishes the album editor when the exit dialog is accepted, reaching the activity through the
 * listener that created it.
 */
package com.dorvinia.lizhifm.activities.fm;

final class EditAlbumExitConfirmRunnable implements Runnable {
    final EditAlbumExitClickListener listener;

    EditAlbumExitConfirmRunnable(EditAlbumExitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.finish();
    }
}
