/*
 * Opens the info screen for a tapped favourite radio, after first marking that radio's updates as
 * read at the clicked position.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.R;

final class FavRadioItemClickListener implements AdapterView.OnItemClickListener {
    final FavRadioActivity activity;

    FavRadioItemClickListener(FavRadioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The adapter's item id serves as the radio id.
        long radioId = this.activity.adapter.getItemId(position);
        FavRadioActivity.markRadioUpdatesRead(this.activity, radioId, position);
        this.activity.startActivity(FMInfoActivity.createIntent(this.activity, radioId, FMInfoActivity.navSourceOther, "", false));
        // Called after startActivity so the scale-fade pair replaces the default transition.
        this.activity.overridePendingTransition(R.anim.scale_fade_in, R.anim.fade_out);
    }
}
