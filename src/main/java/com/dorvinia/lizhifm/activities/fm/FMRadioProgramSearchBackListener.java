/*
 * Closes the radio program search screen when its back control is clicked, returning to the screen
 * that started it.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class FMRadioProgramSearchBackListener implements View.OnClickListener {
    final FMRadioProgramSearchActivity activity;

    FMRadioProgramSearchBackListener(FMRadioProgramSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
