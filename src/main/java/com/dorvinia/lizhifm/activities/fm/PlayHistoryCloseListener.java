/*
 * Click handler that closes the play history list by finishing the activity it was built with.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class PlayHistoryCloseListener implements View.OnClickListener {
    final PlayHistoryListActivity activity;

    PlayHistoryCloseListener(PlayHistoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
