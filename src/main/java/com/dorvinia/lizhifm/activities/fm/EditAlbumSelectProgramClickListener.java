/*
 * Opens AlbumProgramActivity with the album id, the user id and the current selection, expecting a
 * result under request code 4.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

final class EditAlbumSelectProgramClickListener implements View.OnClickListener {
    final EditAlbumActivity activity;

    EditAlbumSelectProgramClickListener(EditAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AccountStorage accountStorage = LizhiCore.getStorages().accountStorage;
        // Without a session the user id is 0; with one it is stored value 10, which also defaults
        // to 0.
        long userId = accountStorage.hasSession() ? accountStorage.getValue(10, Long.valueOf(0L)).longValue() : 0L;
        this.activity.startActivityForResult(AlbumProgramActivity.createIntent(this.activity, this.activity.albumId, userId, this.activity.selectedPrograms, false, 5), 4);
    }
}
