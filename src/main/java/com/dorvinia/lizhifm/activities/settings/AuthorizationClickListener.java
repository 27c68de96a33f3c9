/*
 * Opens the authorization manager from settings, starting the intent from
 * AuthorizationManagerActivity.newIntent with the settings activity as context.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

final class AuthorizationClickListener implements View.OnClickListener {
   final SettingsActivity activity;

   AuthorizationClickListener(SettingsActivity activity) {
      super();
      this.activity = activity;
   }

   public final void onClick(View view) {
      this.activity.startActivity(AuthorizationManagerActivity.newIntent(this.activity));
   }
}
