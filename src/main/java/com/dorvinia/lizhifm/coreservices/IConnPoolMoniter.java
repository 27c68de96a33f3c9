/*
 * Gives the pool-monitor callback a binder identity. The Stub registers itself under DESCRIPTOR,
 * and asInterface returns that Stub when the binder lives in this process, or else a bare wrapper
 * whose only method hands the binder back. The type declares no calls of its own, so it only lets
 * a binder travel through IDispatcher.setConnPoolMonitor.
 */
package com.dorvinia.lizhifm.coreservices;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder handle a client gives the core service to watch its connection pool; the service calls
 * nothing on it yet.
 */
public abstract interface IConnPoolMoniter extends IInterface
{
  public static abstract class Stub extends Binder
    implements IConnPoolMoniter
  {
    private static final String DESCRIPTOR = "com.dorvinia.lizhifm.services.coreservices.IConnPoolMoniter";

    public Stub()
    {
      attachInterface(this, DESCRIPTOR);
    }

    public static IConnPoolMoniter asInterface(final IBinder binder)
    {
      if (binder == null)
        return null;
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      if ((local != null) && ((local instanceof IConnPoolMoniter)))
        return (IConnPoolMoniter)local;
      return new IConnPoolMoniter()
      {
        @Override
        public IBinder asBinder()
        {
          return binder;
        }
      };
    }

    @Override
    public IBinder asBinder()
    {
      return this;
    }
  }
}
