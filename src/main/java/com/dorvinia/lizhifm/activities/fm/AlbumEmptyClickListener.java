/*
 * Handles a tap on the album list's empty view by rebuilding the list from stored albums, then
 * putting the refresh layout into its refreshing state.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class AlbumEmptyClickListener implements View.OnClickListener {
    final PublishAlbumFragment fragment;

    AlbumEmptyClickListener(PublishAlbumFragment publishAlbumFragment) {
        this.fragment = publishAlbumFragment;
    }

    @Override
    public final void onClick(View v) {
    	fragment.reloadAlbums();
        fragment.refreshLayout.startRefreshing();
    }
}
