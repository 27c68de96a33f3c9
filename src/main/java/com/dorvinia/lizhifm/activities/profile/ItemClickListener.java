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
            // The own profile opens the picture options (the full flag tells the add item's offset);
            // others' profiles open the portrait.
            if (activity.isSelf()) {
                UserProfileActivity.showPictureOptions(activity, position, activity.portraitPanel.full);
            } else {
                UserProfileActivity.showPortrait(activity, position, false);
            }
        }
    }
}
