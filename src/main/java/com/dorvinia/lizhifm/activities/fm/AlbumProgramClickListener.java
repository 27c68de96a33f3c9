/*
 * Click handler that submits the selected programs by passing its activity to
 * AlbumProgramActivity.submitSelectedPrograms; the clicked view is not used.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class AlbumProgramClickListener implements View.OnClickListener {
    final AlbumProgramActivity activity;

    AlbumProgramClickListener(final AlbumProgramActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final void onClick(final View view) {
        AlbumProgramActivity.submitSelectedPrograms(this.activity);
    }
}
