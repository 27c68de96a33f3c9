/*
 * Item click handler for the play history list that opens the program info screen for the clicked
 * row's program and radio.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

final class PlayHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final PlayHistoryListActivity activity;
    final Cursor cursor;

    PlayHistoryItemClickListener(PlayHistoryListActivity activity, Cursor cursor) {
        this.activity = activity;
        this.cursor = cursor;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The list position is used as the cursor row, so the shared cursor must stay in the same
        // order as the list items.
        cursor.moveToPosition(position);
        long radioId = cursor.getLong(cursor.getColumnIndex("real_radio_id"));
        long programId = cursor.getLong(cursor.getColumnIndex("program_id"));
        activity.startActivity(ProgramInfoActivity.newIntent(activity, 0, programId, radioId, false, 7, 0, ""));
    }
}
