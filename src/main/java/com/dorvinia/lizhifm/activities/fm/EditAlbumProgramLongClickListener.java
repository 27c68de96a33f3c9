/*
 * Shows a remove menu for a long-pressed row of the album program list, passing the raw list
 * position on to EditAlbumRemoveProgramClickListener.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;

final class EditAlbumProgramLongClickListener implements AdapterView.OnItemLongClickListener {
    final EditAlbumActivity activity;

    EditAlbumProgramLongClickListener(EditAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows with a negative id, such as ListView header views, get no menu.
        if (id >= 0L) {
            String[] items = this.activity.getResources().getStringArray(R.array.dialog_list_remove_album_program_array);
            Dialog dialog = DialogFactory.showListDialog(this.activity, this.activity.getString(R.string.accept_friend_list_dialog_title), items, new EditAlbumRemoveProgramClickListener(this, items, position));
            new LoadingDialog(this.activity, dialog).show();
        }
        // Returns false every time, so the long press is reported as not consumed.
        return false;
    }
}
