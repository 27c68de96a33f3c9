/*
 * Cancels a password change request that was sent. It is handed to the progress dialog at the
 * moment the request is sent.
 */
package com.dorvinia.lizhifm.activities.settings;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.scene.KeyValueScene;

final class ChangePasswordRequestRunnable implements Runnable {
   final ChangePasswordSubmitListener submitListener;
   final KeyValueScene scene;

   ChangePasswordRequestRunnable(ChangePasswordSubmitListener changePasswordSubmitListener,
		   KeyValueScene request) {
      super();
      this.submitListener = changePasswordSubmitListener;
      this.scene = request;
   }

   public final void run() {
      // A null scene is skipped, so running this without a request does nothing. Cancellation goes
      // through the same shared queue that sent the request.
      if (this.scene != null) {
         LizhiCore.getNetSceneQueue().cancel(this.scene);
      }
   }
}
