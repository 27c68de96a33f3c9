/*
 * Handles the choice made in the play history remove dialog: it marks entries deleted and then
 * refreshes the list.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.LizhiCore;

final class PlayHistoryRemoveClickListener implements DialogInterface.OnClickListener {
    final PlayHistoryItemLongClickListener parent;
    final long programId;

    PlayHistoryRemoveClickListener(PlayHistoryItemLongClickListener parent, long programId) {
        this.parent = parent;
        this.programId = programId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Item 0 deletes only the pressed program. Item 1, the remove-all entry, passes -1 in
        // place of an id. Any other index changes nothing but still refreshes the list.
        switch (which) {
            case 0:
                LizhiCore.getAccountStorage().playlistStorage.setDeleted(programId, 1);
                break;
            case 1:
                LizhiCore.getAccountStorage().playlistStorage.setDeleted(-1L, 1);
                break;
            default:
                break;
        }
        parent.activity.refreshAdapter();
    }
}
