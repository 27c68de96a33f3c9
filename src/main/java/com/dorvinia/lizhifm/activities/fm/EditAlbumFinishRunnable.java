/*
 * Finishes EditAlbumActivity when run; it holds the activity directly rather than through a
 * listener.
 */
package com.dorvinia.lizhifm.activities.fm;

final class EditAlbumFinishRunnable implements Runnable {
    final EditAlbumActivity activity;

    EditAlbumFinishRunnable(EditAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.finish();
    }
}
