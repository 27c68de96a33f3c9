/*
 * Fragment for the personal screen. onCreateView inflates its layout and gives each of the five
 * entries its own click listener holding this fragment. getUserId reads the signed-in user's id
 * from account storage.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

/**
 * 我的：我的电台、私人电台（播客）、我的好友、快速添加好友和设置的入口
 */
public class MyFragment extends BaseFragment {

	/**
	 * The signed-in user's radio id (account key 10), or 0 without a signed-in user.
	 */
	static long getUserId() {
		AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
		if (!accountStorage.hasUid()) {
			return 0L;
		}
		// If key 10 is missing, the Long 0 default is returned, so 0 can also mean that no id is
		// stored.
		return accountStorage.get(10, Long.valueOf(0L)).longValue();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		View view = inflater.inflate(R.layout.fragment_my, container, false);
		view.findViewById(R.id.my_radio_layout).setOnClickListener(new MyRadioClickListener(this));
		view.findViewById(R.id.my_private_radio_layout).setOnClickListener(new PrivateRadioClickListener(this));
		view.findViewById(R.id.my_friends_layout).setOnClickListener(new MyFriendsClickListener(this));
		view.findViewById(R.id.my_fast_add_friend_layout).setOnClickListener(new FastAddFriendClickListener(this));
		view.findViewById(R.id.my_settings_layout).setOnClickListener(new MySettingsClickListener(this));
		return view;
	}
}
