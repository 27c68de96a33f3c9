/*
 * Long-press handler for play history rows. It reads the row's program id and shows a list dialog
 * offering to remove that entry or all entries. The remove listener, which keeps the program id,
 * handles the choice.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;

final class PlayHistoryItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final PlayHistoryListActivity activity;
    final Cursor cursor;

    PlayHistoryItemLongClickListener(PlayHistoryListActivity activity, Cursor cursor) {
        this.activity = activity;
        this.cursor = cursor;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The cursor is moved to the pressed row before reading, because the same cursor serves
        // every row.
        cursor.moveToPosition(position);
        long programId = cursor.getLong(cursor.getColumnIndex("program_id"));
        String[] strings = {activity.getString(R.string.list_remove),
                activity.getString(R.string.list_remove_all)};
        Dialog dialog = DialogFactory.showListDialog(activity, activity.getString(R.string.accept_friend_list_dialog_title),
                strings, new PlayHistoryRemoveClickListener(this, programId));
        LoadingDialog loadingDialog = new LoadingDialog(activity, dialog);
        loadingDialog.show();
        // Returning true consumes the long press, so no normal item click follows it.
        return true;
    }
}
