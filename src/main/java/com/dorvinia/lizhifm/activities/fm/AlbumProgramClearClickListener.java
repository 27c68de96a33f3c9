/*
 * Clear button handler for the program search box; a tap sets the input text to an empty string.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class AlbumProgramClearClickListener implements View.OnClickListener {
    final AlbumProgramActivity activity;

    AlbumProgramClearClickListener(final AlbumProgramActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.searchInput.setText("");
    }
}
