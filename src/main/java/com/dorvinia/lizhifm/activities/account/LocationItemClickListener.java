/*
 * Item click handler for LocationActivity's list that routes the tapped position according to the
 * activity's current showType.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;
import android.widget.AdapterView;

final class LocationItemClickListener implements AdapterView.OnItemClickListener {
    final LocationActivity activity;

    LocationItemClickListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        // showType 2 sends the index to onProvinceClick and 3 sends it to onCityClick; for any
        // other value the tap does nothing.
        switch (this.activity.showType) {
            case 2:
                LocationActivity.onProvinceClick(this.activity, index);
                return;
            case 3:
                LocationActivity.onCityClick(this.activity, index);
                return;
            default:
                return;
        }
    }
}
