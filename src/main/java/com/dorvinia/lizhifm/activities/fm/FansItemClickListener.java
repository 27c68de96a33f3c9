/*
 * Handles taps in the radio fans list by opening UserProfileActivity for the tapped user's id.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.activities.profile.UserProfileActivity;
import com.dorvinia.lizhifm.model.UserInfo;

final class FansItemClickListener implements AdapterView.OnItemClickListener {
    final RadioFansListActivity activity;

    FansItemClickListener(RadioFansListActivity radiofansListActivity) {
        this.activity = radiofansListActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Nothing opens when the position has no item or when the user's tags field is null. An
        // item that is not a UserInfo would fail the cast.
        if (activity.adapter.getItem(position) != null) {
            Object object = activity.adapter.getItem(position);
            UserInfo info = (UserInfo) object;
            if (info != null && info.tags != null) {
                Intent intent = UserProfileActivity.newIntent(activity, info.id);
                activity.startActivity(intent);
            }
        }
    }
}
