/*
 * Handles taps on album rows. It reads the row view's tag, updates the adapter's selected album
 * id, redraws the list and reports the new selection to the fragment's listener.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.model.Album;

final class AlbumItemClickListener implements AdapterView.OnItemClickListener {
    final PublishAlbumFragment fragment;

    AlbumItemClickListener(PublishAlbumFragment publishAlbumFragment) {
        this.fragment = publishAlbumFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tag must be a non-null Integer or the unboxing throws. Tag 0 sets the selection to
        // id 0, a positive tag is used as an adapter position, and a negative tag leaves the
        // selection as it was.
        int rid = (Integer) view.getTag();
        if (rid == 0) {
        	fragment.albumAdapter.selectedAlbumId = 0;
        } else if (rid > 0) {
            Album album = fragment.albumAdapter.getItem(rid);
            if (album != null) {
            	fragment.albumAdapter.selectedAlbumId = album.id;
            }
        }
        fragment.albumAdapter.notifyDataSetChanged();
        fragment.albumSelectedListener.onAlbumSelected(fragment.getSelectedAlbum());
        
    }
}
