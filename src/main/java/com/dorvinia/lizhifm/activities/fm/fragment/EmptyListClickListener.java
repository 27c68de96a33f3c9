/*
 * On tap, re-renders the fragment's login and empty state, then posts a ProgramTickTask on its
 * list view after 10 ms.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

final class EmptyListClickListener implements View.OnClickListener {

	final FavoriteRadioFragment fragment;

	EmptyListClickListener(FavoriteRadioFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.renderUserInfo();
		fragment.listView.postDelayed(new ProgramTickTask(this), 10);
	}
}
