/*
 * Logs EVENT_MY_RADIO on each click, then opens FMInfoActivity for the user id from
 * MyFragment.getUserId(); when that id is 0 or less, only the event is logged.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;

final class MyRadioClickListener implements View.OnClickListener {

	final MyFragment fragment;

	MyRadioClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		Analytics.onEvent(fragment.getActivity(), "EVENT_MY_RADIO");
		long userId = MyFragment.getUserId();
		if (userId > 0) {
			fragment.startActivity(FMInfoActivity.createIntent(fragment.getActivity(), userId));
		}
	}
}
