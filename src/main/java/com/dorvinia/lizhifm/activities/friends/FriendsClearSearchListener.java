/*
 * Click listener that empties the friends screen's filter field in place, through the field's
 * editable text.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.view.View;

final class FriendsClearSearchListener implements View.OnClickListener {
	final FriendsActivity activity;

	FriendsClearSearchListener(FriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.filterEdit.getText().clear();
	}
}
