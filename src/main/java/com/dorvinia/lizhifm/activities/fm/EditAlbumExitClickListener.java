/*
 * Asks for confirmation every time the album editor is left, with no check for changes, and
 * finishes the activity through EditAlbumExitConfirmRunnable only if the user accepts.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.R;

final class EditAlbumExitClickListener implements View.OnClickListener {
    final EditAlbumActivity activity;

    EditAlbumExitClickListener(EditAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showConfirmDialog(this.activity.getResources().getString(R.string.exit_add_album_title), this.activity.getResources().getString(R.string.exit_add_album_content), new EditAlbumExitConfirmRunnable(this));
    }
}
