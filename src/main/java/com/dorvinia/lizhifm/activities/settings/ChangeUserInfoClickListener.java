/*
 * Opens the user info editing screen on each tap, starting the intent from
 * ChangeUserInfoActivity.newIntent with the settings activity as context.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

final class ChangeUserInfoClickListener implements View.OnClickListener {
   final SettingsActivity activity;

   ChangeUserInfoClickListener(SettingsActivity activity) {
      super();
      this.activity = activity;
   }

   public final void onClick(View view) {
      this.activity.startActivity(ChangeUserInfoActivity.newIntent(this.activity));
   }
}
