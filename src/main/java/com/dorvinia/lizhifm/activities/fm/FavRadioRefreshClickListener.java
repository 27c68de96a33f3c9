package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

/**
 * Refresh button on the favourite radio list.
 */
final class FavRadioRefreshClickListener implements View.OnClickListener {
    final FavRadioActivity activity;

    FavRadioRefreshClickListener(FavRadioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showListView();
        // The refresh starts 10 ms later, after showListView has taken effect.
        this.activity.listGrid.postDelayed(new FavRadioRefreshRunnable(this), 10);
    }
}
