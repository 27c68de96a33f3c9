/*
 * Toggles the lockscreen_switch preference from the play settings screen and swaps the button
 * image to match. EVENT_SETTING_LOCK_SCREEN is logged on every tap, before the value changes.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.views.SettingsButton;

final class LockScreenSwitchListener implements SettingsButton.ButtonClickListener {
   final PlaySettingsActivity activity;

   LockScreenSwitchListener(PlaySettingsActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onButtonClick(SettingsButton settingsButton, ImageView imageView) {
      Analytics.onEvent(this.activity, "EVENT_SETTING_LOCK_SCREEN");
      SharedPreferences preferences = AppContextHolder.getContext().getSharedPreferences(
            AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE);
      // A missing key counts as on, so the first tap stores false and shows the off image. Each
      // later tap flips the stored value again.
      if (preferences.getBoolean("lockscreen_switch", true)) {
         // commit writes synchronously before the image changes, so the button shows what has just
         // been saved.
         preferences.edit().putBoolean("lockscreen_switch", false).commit();
         settingsButton.setButtonStyles(R.drawable.setting_btn_off);
      } else {
         preferences.edit().putBoolean("lockscreen_switch", true).commit();
         settingsButton.setButtonStyles(R.drawable.setting_btn_on);
      }
   }
}
