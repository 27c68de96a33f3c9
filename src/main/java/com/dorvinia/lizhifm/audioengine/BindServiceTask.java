/*
 * Runs on the main handler, posted by the proxy constructor, and binds the player service once;
 * serviceBound is set after bindService2 returns, which catches its own exceptions, so it is set
 * even when binding fails.
 */
package com.dorvinia.lizhifm.audioengine;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class BindServiceTask implements Runnable {
   final AudioPlayerProxy player;

   BindServiceTask(AudioPlayerProxy player) {
      this.player = player;
   }

   @Override
   public final void run() {
      try {
         if(!this.player.serviceBound) {
            this.player.bindService2(AppContextHolder.getContext());
            this.player.serviceBound = true;
         }
      } catch (Exception e) {
         Logger.error(e, "context doBindService exception", new Object[0]);
      }

   }
}
