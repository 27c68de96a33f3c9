/*
 * Confirm action of the exit dialog. It reaches the settings activity through the click listener
 * and hands it to AppManager.setAbsolutelyExit.
 */
package com.dorvinia.lizhifm.activities.settings;

import com.dorvinia.lizhifm.activities.AppManager;

final class ExitConfirmRunnable implements Runnable {
   final ExitClickListener clickListener;

   ExitConfirmRunnable(ExitClickListener clickListener) {
      super();
      this.clickListener = clickListener;
   }

   public final void run() {
      AppManager.setAbsolutelyExit(this.clickListener.activity);
   }
}
