/*
 * Item click handler for the album's program list that opens the details screen of the tapped
 * program.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.model.Program;

final class AlbumInfoItemClickListener implements AdapterView.OnItemClickListener {
    final AlbumInfoActivity activity;

    AlbumInfoItemClickListener(final AlbumInfoActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View itemView, final int position, final long itemId) {
        // List positions count header views, so subtracting them gives the adapter index. With one
        // header, a tap at position 3 reads adapter item 2, and a tap on the header gives -1 and
        // is ignored.
        final int adapterPosition = position - this.activity.listView.getHeaderViewsCount();
        if (adapterPosition >= 0) {
            final Program program = (Program) this.activity.programAdapter.getItem(adapterPosition);
            if (program != null) {
                // The album id and current reverseOrder go along with the program id, so the
                // details screen sees the same album and ordering; the other literal arguments are
                // passed as they are.
                this.activity.startActivity(ProgramInfoActivity.newIntent(
                        this.activity,
                        5,
                        program.programId,
                        this.activity.albumId,
                        this.activity.reverseOrder,
                        11,
                        0,
                        ""));
            }
        }
    }
}
