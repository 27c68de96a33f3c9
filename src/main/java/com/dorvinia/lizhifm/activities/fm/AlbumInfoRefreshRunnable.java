package com.dorvinia.lizhifm.activities.fm;

/**
 * Runnable that deletes the album when the delete confirm dialog of onDeleteClick is accepted.
 */
final class AlbumInfoRefreshRunnable implements Runnable {
    final AlbumInfoActivity activity;

    AlbumInfoRefreshRunnable(AlbumInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.deleteAlbum();
    }
}
