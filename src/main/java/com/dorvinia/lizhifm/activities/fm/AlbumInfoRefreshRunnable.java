package com.dorvinia.lizhifm.activities.fm;

/**
 * Runnable that asks the album info screen to rebuild its header when run.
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
