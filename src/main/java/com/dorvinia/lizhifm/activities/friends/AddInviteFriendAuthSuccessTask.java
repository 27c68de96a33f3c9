/*
 * Runnable run after a successful share authorization. It shows a success toast, makes the invite
 * list visible, hides the bind layout, and then asks the activity to load more invite entries.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ToastUtils;

final class AddInviteFriendAuthSuccessTask implements Runnable {
	final AddInviteFriendActivity activity;

	AddInviteFriendAuthSuccessTask(AddInviteFriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		ToastUtils.showToast(activity, activity.getString(R.string.share_auth_success));
		activity.inviteList.setVisibility(View.VISIBLE);
		activity.bindLayout.setVisibility(View.GONE);
		activity.onLoadMore();
	}
}
