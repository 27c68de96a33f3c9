/*
 * Jumps the friends list to the first row of the section picked on the side bar.
 */
package com.dorvinia.lizhifm.activities.friends;

import com.dorvinia.lizhifm.views.SideBar;

final class FriendsSideBarListener implements SideBar.SideBarSectionListener {
	final FriendsActivity activity;

	FriendsSideBarListener(FriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSectionSelected(String section) {
		// Only the first character of the section string is looked up; a result of -1 means no row
		// is in that section, and the list stays where it is.
		int pos = activity.adapter.getPositionForSection(section.charAt(0));
		if (pos != -1) {
			activity.listView.setSelection(pos);
		}
	}
}
