package com.dorvinia.lizhifm.activities.profile;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements AdapterView.OnItemClickListener {
    final UserProfileActivity activity;

    ItemClickListener(UserProfileActivity a) {
        activity = a;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Negative positions, such as the invalid position an adapter can report, are ignored.
        if (position >= 0) {
            // The own profile keeps the portrait panel state across tab switches; others' profiles
            // select without it.
            if (activity.isSelf()) {
                activity.switchTab(position, activity.portraitPanel.expanded);
            } else {
                activity.selectTab(position, false);
            }
        }
    }
}
