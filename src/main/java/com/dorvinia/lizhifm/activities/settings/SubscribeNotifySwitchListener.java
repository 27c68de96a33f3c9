/*
 * Toggles update_radio_program_switch for the current account from the settings screen. It does
 * this by adding or removing that account's uid in one shared preference string, and logs an
 * analytics event on every tap.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.SettingsButton;

final class SubscribeNotifySwitchListener implements SettingsButton.ButtonClickListener {
	final SettingsActivity activity;

	SubscribeNotifySwitchListener(SettingsActivity activity) {
		super();
		this.activity = activity;
	}

	// The preference holds the ids of users who enabled the notification, separated by commas.
	public final void onButtonClick(SettingsButton settingsButton, ImageView imageView) {
		Analytics.onEvent(activity, "EVENT_SETTING_SUBSCRIBE_NOTIFY");
		SharedPreferences preferences = AppContextHolder.getContext().getSharedPreferences(
				AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE);
		AccountStorage storage = LizhiCore.getAccountStorage().store;
		// The switch counts as on only when a uid is stored and its decimal text occurs in the
		// string. With no uid stored, the else branch runs.
		if (storage.hasUid()
				&& preferences.getString("update_radio_program_switch", "").contains(
						String.valueOf(storage.getUid()))) {
			// Turning it off replaces the uid text with nothing but leaves the commas, so ",5,7"
			// becomes ",,7" for uid 5.
			preferences.edit()
					.putString(
							"update_radio_program_switch",
							preferences.getString("update_radio_program_switch", "").replace(
									String.valueOf(storage.getUid()), "")).commit();
			settingsButton.setButtonStyles(R.drawable.setting_btn_off);
		} else {
			// Turning it on appends a comma and the uid, so "" becomes ",5" for uid 5.
			preferences
					.edit()
					.putString(
							"update_radio_program_switch",
							preferences.getString("update_radio_program_switch", "")
									+ ","
									+ storage.getUid()).commit();
			settingsButton.setButtonStyles(R.drawable.setting_btn_on);
		}
	}
}
