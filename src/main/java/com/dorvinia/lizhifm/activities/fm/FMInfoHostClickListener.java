/*
 * Opens the profile of a radio's host when clicked, taking the first id in the stored radio's
 * listenerIds list as the user to show.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.profile.UserProfileActivity;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;

final class FMInfoHostClickListener implements View.OnClickListener {
    final FMInfoActivity activity;

    FMInfoHostClickListener(FMInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UserInfo user;

        Radio2 radio = LizhiCore.getStorage().radioStorage.getRadio(activity.radioId);
        // These guards keep the lookup from failing: a radio missing from storage, a null list or
        // an empty list all leave user null.
        if (radio != null && radio.listenerIds != null && !radio.listenerIds.isEmpty()) {
            user = LizhiCore.getStorage().userStorage.getUser(radio.listenerIds.get(0).longValue());
        } else {
            user = null;
        }
        // A listener id with no matching stored user also opens nothing.
        if (user != null) {
            this.activity.startActivity(UserProfileActivity.newIntent(this.activity, user.id));
        }
    }
}
