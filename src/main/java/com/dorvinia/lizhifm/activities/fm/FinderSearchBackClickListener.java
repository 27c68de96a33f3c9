/*
 * Closes the finder search screen when its back control is clicked.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class FinderSearchBackClickListener implements View.OnClickListener {
    final FinderSearchActivity activity;

    FinderSearchBackClickListener(FinderSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
