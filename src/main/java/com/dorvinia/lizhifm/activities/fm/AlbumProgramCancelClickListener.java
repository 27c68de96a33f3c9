/*
 * Cancel handler for program selection. Rather than leaving at once, it shows a confirm dialog,
 * and the activity finishes only if the dialog runs the confirm action.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.R;

final class AlbumProgramCancelClickListener implements View.OnClickListener {
    final AlbumProgramActivity activity;

    AlbumProgramCancelClickListener(final AlbumProgramActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.showConfirmDialog(
                this.activity.getResources().getString(R.string.album_select_program_cancel_title),
                this.activity.getResources().getString(R.string.album_select_program_cancel_content),
                new AlbumProgramCancelConfirmRunnable(this));
    }
}
