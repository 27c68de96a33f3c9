/*
 * Condition run by NetStatusService's timer that pushes the current network type to every
 * registered listener.
 */
package com.dorvinia.lizhifm.coreservices;

import android.os.RemoteException;
import com.dorvinia.lizhifm.sdk.platformtools.Condition;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class StatusBroadcaster
  implements Condition
{
  final NetStatusService service;

  StatusBroadcaster(NetStatusService service)
  {
    this.service = service;
  }

  @Override
  public final boolean check()
  {
    // beginBroadcast returns the listener count, so indexes run down from count-1 to 0;
    // finishBroadcast must follow before another broadcast can begin.
    int i = this.service.callbacks.beginBroadcast();
    while (i > 0)
    {
      i--;
      IOnNetworkChange listener = this.service.callbacks.getBroadcastItem(i);
      try
      {
        listener.onNetworkChanged(this.service.getNetworkType());
      }
      catch (RemoteException exception)
      {
        // A failing listener is logged, and the loop goes on with the remaining listeners.
        Logger.error(exception);
      }
    }
    this.service.callbacks.finishBroadcast();
    return false;
  }
}
