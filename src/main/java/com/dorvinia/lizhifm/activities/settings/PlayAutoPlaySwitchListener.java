/*
 * Toggle for auto play on the play settings screen. Each click flips the SettingsPrefs auto play
 * flag, passes the matching open or close event string to a_2.c, and sets the button's on or off
 * drawable to match the new state.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.widget.ImageView;

import com.j.a.a_2;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.SettingsPrefs;
import com.dorvinia.lizhifm.views.SettingsButton;

final class PlayAutoPlaySwitchListener
        implements SettingsButton.ButtonClickListener {
    final PlaySettingsActivity playSettingsActivity;

    PlayAutoPlaySwitchListener(PlaySettingsActivity activity) {
        playSettingsActivity = activity;
    }

    @Override
    public final void onButtonClick(SettingsButton button, ImageView imageView) {
        // Runs on every click before the toggle and always stores true, whichever way the switch
        // goes.
        AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).edit().putBoolean("is_switch_auto_play", true).commit();
        // Example: auto play currently on leads to the CLOSE event, false being stored, and the
        // off drawable.
        if (SettingsPrefs.isAutoPlaySwitch()) {
            a_2.c(playSettingsActivity, "EVENT_SETTING_AUTO_PLAY_CLOSE");
            SettingsPrefs.setAutoPlaySwitch(false);
            button.setButtonStyles(R.drawable.setting_btn_off);
        } else {
            a_2.c(playSettingsActivity, "EVENT_SETTING_AUTO_PLAY_OPEN");
            SettingsPrefs.setAutoPlaySwitch(true);
            button.setButtonStyles(R.drawable.setting_btn_on);
        }
    }
}
