/*
 * Keeps one integer network status and pushes it to remote listeners. updateState filters each
 * requested status through fixed transition rules. When a status is accepted, it stamps the change
 * time in seconds and starts a RepeatingTimer. The timer's StatusBroadcaster reads getNetworkType
 * and calls every listener in callbacks, the same list that addListener and removeListener edit.
 */
package com.dorvinia.lizhifm.coreservices;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import com.dorvinia.lizhifm.sdk.platformtools.DeviceInfoUtils;
import com.dorvinia.lizhifm.sdk.platformtools.RepeatingTimer;

public final class NetStatusService extends INetworkEvent.Stub
{
  /**
   * Package-visible so StatusBroadcaster can iterate it; RemoteCallbackList also drops a listener
   * whose process dies.
   */
  RemoteCallbackList<IOnNetworkChange> callbacks = new RemoteCallbackList<>();
  private RepeatingTimer timer;

  /**
   * Starts at 5, the same value updateState restores when asked for 5.
   */
  private int status = 5;
  /**
   * Seconds since the epoch of the last accepted change; it stays 0 until one happens.
   */
  private long t;

  private int retryCount = 0;

  public NetStatusService()
  {
    StatusBroadcaster broadcaster = new StatusBroadcaster(this);
    this.timer = new RepeatingTimer(broadcaster, false);
  }

  @Override
  public final int getNetworkType()
    throws RemoteException
  {
    long l = 0L;
    // Returns 6 only when the elapsed seconds come back below zero; otherwise it returns the
    // stored status.
    if (l > DeviceInfoUtils.getSecondsSince(this.t))
      return 6;
    return this.status;
  }

  public final void updateState(int state)
  {
    // listeners are only notified when the stored status actually changes
    int changed = 1;
    // Example: status 3 with state 4 gives 4, while status 5 with state 4 is rejected; state 3 is
    // rejected when the status is 0 or 2, and otherwise it bumps retryCount and sets 3.
    if (state != this.status)
    {
      if (4 == state)
      {
        if (this.status == 3)
          this.status = state;
        else
          changed = 0;
      }
      else if (3 != state)
      {
        if (5 != state)
        {
          this.status = state;
        }
        else
        {
          // Entering 5 resets the count of moves into 3.
          this.retryCount = 0;
          this.status = 5;
        }
      }
      else if ((this.status != 0) && (this.status != 2))
      {
        this.retryCount = (1 + this.retryCount);
        if (this.retryCount > 0)
          this.status = 3;
        else
          changed = 0;
      }
      else
      {
        changed = 0;
      }
    }
    else
    {
      changed = 0;
    }
    if (changed != 0)
    {
      this.t = System.currentTimeMillis() / 1000L;
      // Listeners are reached only through the timer's StatusBroadcaster, never inline from this
      // method.
      this.timer.start(1000L);
    }
  }

  @Override
  public final void addListener(IOnNetworkChange listener)
    throws RemoteException
  {
    this.callbacks.register(listener);
  }

  @Override
  public final void refresh()
    throws RemoteException
  {
    // kill unregisters every listener and disables the list, so later addListener calls no longer
    // register anything.
    this.callbacks.kill();
  }

  @Override
  public final void removeListener(IOnNetworkChange listener)
    throws RemoteException
  {
    this.callbacks.unregister(listener);
  }

  @Override
  public final long getLastChangeTime()
    throws RemoteException
  {
    return this.t;
  }
}
