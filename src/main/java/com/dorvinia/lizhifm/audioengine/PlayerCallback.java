/*
 * Callback the proxy registers with the player service: an alert request is posted to the main
 * handler so the dialog is shown there, and isConnected reports whether both alert preferences are
 * still true, without checking the actual network.
 */
package com.dorvinia.lizhifm.audioengine;

import android.content.SharedPreferences;
import android.os.RemoteException;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;

final class PlayerCallback extends NetworkAlert.NetworkAlertStub {
   final AudioPlayerProxy player;

   PlayerCallback(AudioPlayerProxy player) {
      this.player = player;
   }

   @Override
   public final void onNetworkAlert() throws RemoteException {
      LizhiApplicationDelegate.mainHandler.post(new ShowNetworkAlertTask(this));
   }

   @Override
   public final boolean isConnected() throws RemoteException {
      SharedPreferences preferences = AppContextHolder.getPreferences();
      return preferences.getBoolean("network_switch", true) && preferences.getBoolean("need_show_network_alert", true);
   }
}
