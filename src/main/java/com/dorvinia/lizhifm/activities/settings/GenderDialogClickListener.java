/*
 * Applies the gender picked in a dialog to the user being edited on the change-info screen.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;

final class GenderDialogClickListener implements android.content.DialogInterface.OnClickListener {
	final ChangeUserInfoActivity activity;
	GenderDialogClickListener(ChangeUserInfoActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The chosen index becomes the gender value directly, and choosing the current value does
		// nothing. Index 1 shows the female label; any other index shows male.
		if (activity.userInfo.gender != which) {
			activity.userInfo.gender = which;
			activity.genderButton.setButtonText(activity.userInfo.gender == 1 ? activity.getString(R.string.female)
					: activity.getString(R.string.male));
			// A change is saved under account key 3 and pushed to user storage before the screen
			// is told to refresh with false.
			LizhiCore.getAccountStorage().accountStorage.put2(3, activity.userInfo.gender);
			LizhiCore.getAccountStorage().userStorage.addUser(activity.userInfo);

			activity.refreshUserInfo(false);
		}
	}
}
