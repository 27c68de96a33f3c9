/*
 * Click handler holding a MyFragment: each click logs EVENT_MY_FRIENDS, then starts
 * FriendsActivity from the fragment.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.activities.friends.FriendsActivity;

final class MyFriendsClickListener implements View.OnClickListener {

	final MyFragment fragment;

	MyFriendsClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		Analytics.onEvent(fragment.getActivity(), "EVENT_MY_FRIENDS");
		fragment.startActivity(FriendsActivity.createIntent(fragment.getActivity()));
	}
}
