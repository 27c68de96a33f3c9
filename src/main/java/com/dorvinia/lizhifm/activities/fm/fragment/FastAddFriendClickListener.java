/*
 * Click handler holding a MyFragment: each click first logs the EVENT_MY_FAST_ADD_FRIEND analytics
 * event, then starts AddFriendsPlatformActivity with an intent built from the fragment's host
 * activity.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.activities.friends.AddFriendsPlatformActivity;

final class FastAddFriendClickListener implements View.OnClickListener {

	final MyFragment fragment;

	FastAddFriendClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		Analytics.onEvent(fragment.getActivity(), "EVENT_MY_FAST_ADD_FRIEND");
		fragment.startActivity(AddFriendsPlatformActivity.createIntent(fragment.getActivity()));
	}
}
