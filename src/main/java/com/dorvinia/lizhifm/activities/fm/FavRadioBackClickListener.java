/*
 * Closes the favourite radios screen when its back control is clicked.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class FavRadioBackClickListener implements View.OnClickListener {
    final FavRadioActivity activity;

    FavRadioBackClickListener(FavRadioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
