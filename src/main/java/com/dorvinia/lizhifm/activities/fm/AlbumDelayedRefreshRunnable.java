/*
 * Started by the album fragment 30 ms after it builds its view, this task puts the fragment's
 * refresh layout into its refreshing state.
 */
package com.dorvinia.lizhifm.activities.fm;

final class AlbumDelayedRefreshRunnable implements Runnable {
    final PublishAlbumFragment fragment;

    AlbumDelayedRefreshRunnable(PublishAlbumFragment publishAlbumFragment) {
        this.fragment = publishAlbumFragment;
    }

    @Override
    public final void run() {
        fragment.refreshLayout.startRefreshing();
    }
}
