/*
 * Click listener that closes the friends screen by finishing the activity it holds.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.view.View;

final class FriendsCloseListener implements View.OnClickListener {
	final FriendsActivity activity;

	FriendsCloseListener(FriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
