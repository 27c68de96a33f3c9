/*
 * Each click starts MyPodcastActivity from the held MyFragment and then logs
 * EVENT_MY_PRIVATE_RADIO, so the activity is started before the event is recorded.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.activities.podcast.MyPodcastActivity;

final class PrivateRadioClickListener implements View.OnClickListener {

	final MyFragment fragment;

	PrivateRadioClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
        fragment.startActivity(MyPodcastActivity.createIntent(fragment.getActivity()));
        Analytics.onEvent(fragment.getActivity(), "EVENT_MY_PRIVATE_RADIO");
	}
}
