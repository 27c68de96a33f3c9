/*
 * Confirm action of the logout dialog. It passes the settings activity, reached through the click
 * listener, to SettingsActivity.requestLogout.
 */
package com.dorvinia.lizhifm.activities.settings;

final class LogoutConfirmRunnable implements Runnable {
   final LogoutClickListener clickListener;

   LogoutConfirmRunnable(LogoutClickListener clickListener) {
      super();
      this.clickListener = clickListener;
   }

   public final void run() {
      SettingsActivity.requestLogout(this.clickListener.activity);
   }
}
