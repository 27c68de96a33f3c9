/*
 * Opens a user's profile when a row in the add-friend search results is tapped. The tapped
 * Program2 is copied into a UserInfo. Its fields are reused for user fields: id and name, cover as
 * portrait, duration as the only tag id, and status as gender. That UserInfo is saved to the
 * account's user storage before the profile screen is started, so the profile has a stored user to
 * show.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.profile.UserProfileActivity;
import com.dorvinia.lizhifm.model.Program2;
import com.dorvinia.lizhifm.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

final class AddFriendsPlatformItemClickListener implements AdapterView.OnItemClickListener {
	final AddFriendsPlatformActivity activity;

	AddFriendsPlatformItemClickListener(AddFriendsPlatformActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// ListView positions count header rows, so the header count is subtracted to get the
		// adapter index; with one header, tapped position 3 reads adapter item 2.
		Program2 program2 = (Program2) activity.resultAdapter.getItem(position - activity.resultList.getHeaderViewsCount());
		// A null item means no result at that index, and then nothing happens.
		if (program2 != null) {
			UserInfo info = new UserInfo();
			info.id = program2.id;
			info.name = program2.name;
			info.portrait = program2.cover;
			List<Long> tags = new ArrayList<Long>();
			tags.add(program2.duration);
			info.tagIds = tags;
			info.gender = program2.status;
			LizhiCore.getAccountStorage().userStorage.addUser(info);
			activity.startActivity(UserProfileActivity.newIntent(activity, program2.id));
		}
	}
}
