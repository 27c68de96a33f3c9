/*
 * Opens the user's radio when the podcast area is tapped, after logging an analytics event. When
 * isRadioPublic holds, it starts PodcastActivity with the first tag id and the user id; otherwise
 * it starts FMInfoActivity with the tag id alone. The tag id is 0 when the user has none.
 */
package com.dorvinia.lizhifm.activities.profile.fragments;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.activities.podcast.PodcastActivity;

final class RadioEntryClickListener implements View.OnClickListener {
    final UserProfileInfoFragment fragment;

    RadioEntryClickListener(UserProfileInfoFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(View v) {
        Analytics.onEvent(fragment.getActivity(), "EVENT_USER_RADIO");
        if (fragment.isRadioPublic()) {
            long tagId = fragment.getPodcastId();
            fragment.getActivity().startActivity(PodcastActivity.createIntent(fragment.getActivity(), tagId, fragment.userId));
        } else {
            long tagId = fragment.getPodcastId();
            fragment.getActivity().startActivity(FMInfoActivity.createIntent(fragment.getActivity(), tagId));
        }
    }
}
