/*
 * Click listener that holds a MyFragment; on click it builds the settings intent from the
 * fragment's activity and starts it through the fragment.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

import com.dorvinia.lizhifm.activities.settings.SettingsActivity;

/**
 * Opens the settings screen from the "my" screen.
 */
final class MySettingsClickListener implements View.OnClickListener {

	final MyFragment fragment;

	MySettingsClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.startActivity(SettingsActivity.createIntent(fragment.getActivity()));
	}
}
