/*
 * Main-thread task posted by PlayerCallback; shows the network alert through the callback's proxy.
 */
package com.dorvinia.lizhifm.audioengine;

final class ShowNetworkAlertTask implements Runnable {
   final PlayerCallback owner;

   ShowNetworkAlertTask(PlayerCallback owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.player.showNetworkFlowAlert();
   }
}
