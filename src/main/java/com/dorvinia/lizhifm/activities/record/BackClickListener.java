/*
 * Click handler that closes the SelectSongByAssignPathActivity it was built with; it sets no
 * result of its own.
 */
package com.dorvinia.lizhifm.activities.record;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final SelectSongByAssignPathActivity activity;

    BackClickListener(SelectSongByAssignPathActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.activity.finish();
    }
}
