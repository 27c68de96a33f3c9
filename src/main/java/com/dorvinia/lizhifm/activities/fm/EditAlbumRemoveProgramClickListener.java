/*
 * Handles a choice in the long-press menu of the album program list, removing the pressed program
 * from selectedPrograms and then refreshing the list.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class EditAlbumRemoveProgramClickListener implements DialogInterface.OnClickListener {
    final EditAlbumProgramLongClickListener listener;
    final String[] items;
    final int position;

    EditAlbumRemoveProgramClickListener(EditAlbumProgramLongClickListener listener, String[] items, int position) {
        this.listener = listener;
        this.items = items;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The chosen entry is matched by its text against the remove string, not by its index, so
        // any other entry does nothing.
        if (this.items[which].equals(this.listener.activity.getResources().getString(R.string.list_remove_album_program))) {
            // position counts list headers while the adapter does not: with one header, position 3
            // maps to adapter item 2.
            Object item = this.listener.activity.programAdapter.getItem(this.position - this.listener.activity.programListView.getHeaderViewsCount());
            if (item != null) {
                Logger.debug("asmith mProgramList before delete = %s ", new Object[]{Integer.valueOf(this.listener.activity.selectedPrograms.size())});
                this.listener.activity.selectedPrograms.remove(item);
                this.listener.activity.refreshPrograms();
                Logger.debug("asmith mProgramList after delete = %s ", new Object[]{Integer.valueOf(this.listener.activity.selectedPrograms.size())});
            }
        }
    }
}
