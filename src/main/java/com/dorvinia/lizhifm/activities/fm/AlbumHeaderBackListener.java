/*
 * Handles a tap on the album header's left button by passing the adapter's current selection, via
 * getSelectedAlbum, to the listener set in onAttach.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class AlbumHeaderBackListener implements View.OnClickListener {
    final PublishAlbumFragment fragment;

    AlbumHeaderBackListener(PublishAlbumFragment publishAlbumFragment) {
        this.fragment = publishAlbumFragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.albumSelectedListener.onAlbumSelected(fragment.getSelectedAlbum());
    }
}
