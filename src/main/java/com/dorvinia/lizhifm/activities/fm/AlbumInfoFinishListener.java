/*
 * Click handler that closes the album info screen by finishing the activity it was built with.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class AlbumInfoFinishListener implements View.OnClickListener {
    final AlbumInfoActivity activity;

    AlbumInfoFinishListener(AlbumInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
