/*
 * Login button handler for FavoriteRadioFragment: logs EVENT_FINDER_LOGIN, then starts
 * LoginActivity for a result with request code 4098 from the host activity, so the activity
 * receives the result.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.activities.account.LoginActivity;

final class LoginClickListener implements View.OnClickListener {

	final FavoriteRadioFragment fragment;

	LoginClickListener(FavoriteRadioFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		Analytics.onEvent(fragment.getActivity(),
				"EVENT_FINDER_LOGIN");
		fragment.getActivity().startActivityForResult(LoginActivity.createIntent(fragment.getActivity()),
				4098);
	}
}
