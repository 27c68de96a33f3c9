/*
 * Routes a tap on a friends list row to one of three screens. Rows are told apart only by their
 * name text. A name containing the localized add-friend label opens the add-friend platform
 * screen, and one containing the new-friends label opens the accept-friend screen; both log an
 * analytics event first. Any other row opens that user's profile by id.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.view.View;
import android.widget.AdapterView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.profile.UserProfileActivity;
import com.dorvinia.lizhifm.model.UserInfo;

final class FriendsItemClickListener implements AdapterView.OnItemClickListener {
	final FriendsActivity activity;

	FriendsItemClickListener(FriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object object = activity.adapter.getItem(position);
		if (object != null) {
			UserInfo info = (UserInfo) object;
			if (info != null) {
				// The add-friend label is checked before the new-friends label, so a name
				// containing both goes to add-friend.
				if (info.name.contains(activity.getResources().getString(R.string.friend_list_add_friend))) {
					Analytics.onEvent(activity, "EVENT_ADD_FRIEND");
					activity.startActivity(AddFriendsPlatformActivity.createIntent(activity));
				} else if (info.name.contains(activity.getResources().getString(R.string.friend_list_new_friends))) {
					Analytics.onEvent(activity, "EVENT_HAS_FRIEND");
					activity.startActivity(AcceptNewFriendActivity.createIntent(activity));
				} else {
					activity.startActivity(UserProfileActivity.newIntent(activity, info.id));
				}
			}
		}
	}
}
