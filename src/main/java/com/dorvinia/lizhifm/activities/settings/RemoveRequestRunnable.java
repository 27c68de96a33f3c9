/*
 * When run, cancels a LongTimeoutScene on the shared net scene queue. A null scene is skipped, so
 * a runnable built without a request does nothing.
 */
package com.dorvinia.lizhifm.activities.settings;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.LongTimeoutScene;

final class RemoveRequestRunnable implements Runnable {
   final SettingsActivity activity;
   final LongTimeoutScene scene;

   RemoveRequestRunnable(SettingsActivity activity, LongTimeoutScene request) {
      super();
      this.activity = activity;
      this.scene = request;
   }

   public final void run() {
      if (this.scene != null) {
         LizhiCore.getNetSceneQueue().cancel(this.scene);
      }
   }
}
