/*
 * Toggles the headset_wire_switch preference from the play settings screen. It keeps the system
 * media button receiver registration in step with that preference. Each tap reads the stored flag,
 * writes the opposite value, swaps the button image, and registers or unregisters
 * MediaButtonEventReceiver with AudioManager.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.widget.ImageView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.MediaButtonEventReceiver;
import com.dorvinia.lizhifm.views.SettingsButton;

final class HeadsetWireSwitchListener implements SettingsButton.ButtonClickListener {
   final PlaySettingsActivity activity;

   HeadsetWireSwitchListener(PlaySettingsActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onButtonClick(SettingsButton settingsButton, ImageView imageView) {
      AudioManager audioManager = (AudioManager)AppContextHolder.getContext().getSystemService("audio");
      SharedPreferences preferences = AppContextHolder.getContext().getSharedPreferences(
            AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE);
      // A missing key counts as on, so the first tap on fresh preferences stores false and
      // unregisters the receiver.
      if (preferences.getBoolean("headset_wire_switch", true)) {
         // commit writes synchronously, so the new value is saved before the image and receiver
         // change.
         preferences.edit().putBoolean("headset_wire_switch", false).commit();
         settingsButton.setButtonStyles(R.drawable.setting_btn_off);
         // Both branches build the same component name from the app package and the receiver
         // class, so registering and unregistering target one receiver.
         audioManager.unregisterMediaButtonEventReceiver(new ComponentName(AppContextHolder.getContext()
               .getPackageName(), MediaButtonEventReceiver.class.getName()));
      } else {
         preferences.edit().putBoolean("headset_wire_switch", true).commit();
         settingsButton.setButtonStyles(R.drawable.setting_btn_on);
         audioManager.registerMediaButtonEventReceiver(new ComponentName(AppContextHolder.getContext()
               .getPackageName(), MediaButtonEventReceiver.class.getName()));
      }
   }
}
