/*
 * Handed to the car-screen network alert: it clears the alert preference so the retry skips the
 * alert, then calls playOrPause on the core audio engine.
 */
package com.dorvinia.lizhifm.audioengine;

import com.dorvinia.lizhifm.LizhiCore;

final class NetworkAlertConfirmTask implements Runnable {
   final AudioPlayerProxy player;

   NetworkAlertConfirmTask(AudioPlayerProxy player) {
      this.player = player;
   }

   @Override
   public final void run() {
      AudioPlayerProxy.disableNetworkAlert();
      LizhiCore.getAudioEngine().playOrPause();
   }
}
