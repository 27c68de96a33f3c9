/*
 * Toggles the network_switch preference from the play settings screen and swaps the button image
 * to match. Unlike the lock-screen switch, it logs no analytics event.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.views.SettingsButton;

final class NetworkSwitchListener implements SettingsButton.ButtonClickListener {
	final PlaySettingsActivity activity;

	NetworkSwitchListener(PlaySettingsActivity activity) {
		super();
		this.activity = activity;
	}

	public final void onButtonClick(SettingsButton settingsButton, ImageView imageView) {
		SharedPreferences preferences = AppContextHolder.getContext().getSharedPreferences(
				AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE);
		// A missing key reads as true, so the first tap stores false and shows the off image.
		// commit saves the value before the image changes.
		if (preferences.getBoolean("network_switch", true)) {
			preferences.edit().putBoolean("network_switch", false).commit();
			settingsButton.setButtonStyles(R.drawable.setting_btn_off);
		} else {
			preferences.edit().putBoolean("network_switch", true).commit();
			settingsButton.setButtonStyles(R.drawable.setting_btn_on);
		}
	}
}
