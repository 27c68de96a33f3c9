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
        this.activity.showListState();
        // autoRefresh runs 10 ms later, after showListState has taken effect.
        this.activity.listView.postDelayed(new FavRadioRefreshRunnable(this), 10);
    }
}
