/*
 * Click handler that forwards each tap to AlbumInfoActivity.openAddProgram for the activity it was
 * built with; the clicked view is not used.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class AlbumInfoActionClickListener implements View.OnClickListener {
    final AlbumInfoActivity activity;

    AlbumInfoActionClickListener(final AlbumInfoActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final void onClick(final View view) {
        AlbumInfoActivity.openAddProgram(this.activity);
    }
}
