/*
 * Close button handler for the album list screen; a tap finishes the activity that created it.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class AlbumListCloseClickListener implements View.OnClickListener {
    final AlbumListActivity activity;

    AlbumListCloseClickListener(final AlbumListActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.finish();
    }
}
