/*
 * Closes the authorization manager screen on tap by finishing the held activity; the tapped view
 * is not used.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

final class AuthorizationBackListener implements View.OnClickListener {
   final AuthorizationManagerActivity activity;

   AuthorizationBackListener(AuthorizationManagerActivity activity) {
      super();
      this.activity = activity;
   }

   public final void onClick(View view) {
      this.activity.finish();
   }
}
