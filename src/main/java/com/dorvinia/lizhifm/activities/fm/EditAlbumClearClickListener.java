/*
 * Empties the album name field on tap; setText with an empty string also fires any text watchers
 * on the field.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class EditAlbumClearClickListener implements View.OnClickListener {
    final EditAlbumActivity activity;

    EditAlbumClearClickListener(EditAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.nameInput.setText("");
    }
}
