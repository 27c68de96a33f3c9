/*
 * Subscribes to the current live program when its button is clicked. The tap is logged first in
 * every case. The live program is looked up in the account's activity storage, and nothing more
 * happens if it is missing. A logged-out user is sent to login instead.
 */
package com.dorvinia.lizhifm.activities.live;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.account.LoginActivity;
import com.dorvinia.lizhifm.model.Activity2;

final class LiveSubscribeListener implements View.OnClickListener {
    final LiveFragment fragment;

    LiveSubscribeListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Analytics.onEvent(fragment.getContext(), "EVENT_LIVE_SUBSCRIBE");
        Activity2 activity = LizhiCore.getAccountStorage().activityStorage.getLive(fragment.liveId);
        if (activity != null) {
            if (LizhiCore.getAccountStorage().accountSession.isLoggedIn()) {
                // Subscribes only if favoriteStorage does not already report the program as a
                // favorite; once it is a favorite, further taps do nothing.
                if (!LizhiCore.getAccountStorage().favoriteStorage.isFavorite(activity.updateTime)) {
                    fragment.subscribeRadio();
                }
            } else {
                // The login screen is started from the host activity with request code 4098, so
                // the result goes to that activity's onActivityResult.
                fragment.getActivity().startActivityForResult(LoginActivity.createIntent(fragment.getActivity()), 4098);
            }
        }
    }
}
