/*
 * Gives the stats tracker a binder identity under one descriptor. Stub registers itself locally
 * under that descriptor, and asInterface turns a received IBinder back into an IStatsTracker. The
 * interface declares no operations of its own, so both sides only exchange the binder.
 */
package com.dorvinia.lizhifm.stats.remote.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The core service's stats tracker, handed across processes as a binder (IDispatcher op 12).
 */
public abstract interface IStatsTracker extends IInterface
{
  public static abstract class Stub extends Binder
    implements IStatsTracker
  {
    private static final String DESCRIPTOR = "com.dorvinia.lizhifm.stats.remote.service.IStatsTracker";

    public Stub()
    {
      attachInterface(this, DESCRIPTOR);
    }

    /**
     * A null binder gives null. A binder from this process returns the registered Stub itself; any
     * other binder gets wrapped.
     */
    public static IStatsTracker asInterface(final IBinder binder)
    {
      if (binder == null)
        return null;
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      if ((local != null) && ((local instanceof IStatsTracker)))
        return (IStatsTracker)local;
      // The wrapper from another process only hands back the binder it was given.
      return new IStatsTracker()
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
