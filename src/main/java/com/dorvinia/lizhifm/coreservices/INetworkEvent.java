/*
 * Binder IPC contract for reading a network type and the time of its last change, asking for a
 * refresh, and adding or removing IOnNetworkChange listeners. Stub is the receiving side: a
 * service subclasses it, and onTransact unpacks each incoming Parcel and calls the matching
 * abstract method. Proxy is the calling side: each method writes the interface token and
 * arguments, sends a numbered transaction through the remote IBinder and reads the reply. Both
 * sides must agree on each method's code and on the order of writes and reads.
 */
package com.dorvinia.lizhifm.coreservices;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface INetworkEvent extends IInterface
{
  public abstract void addListener(IOnNetworkChange listener) throws RemoteException;

  public abstract int getNetworkType()
    throws RemoteException;

  public abstract long getLastChangeTime()
    throws RemoteException;

  public abstract void refresh()
    throws RemoteException;

  public abstract void removeListener(IOnNetworkChange listener) throws RemoteException;

  public static abstract class Stub extends Binder
    implements INetworkEvent
  {
    /**
     * Interface token that every Proxy call writes first and that enforceInterface checks in
     * onTransact; both ends must hold the same string or the check fails.
     */
    private static final String DESCRIPTOR = "com.dorvinia.lizhifm.services.coreservices.INetworkEvent";

    public Stub()
    {
      // Registers this object under DESCRIPTOR so queryLocalInterface returns the object itself,
      // which lets asInterface skip the Proxy within one process.
      attachInterface(this, DESCRIPTOR);
    }

    /**
     * Gives null for a null binder, the local Stub when the binder lives in this process, and
     * otherwise a Proxy that forwards each call to the other process.
     */
    public static INetworkEvent asInterface(IBinder binder)
    {
      INetworkEvent networkEvent;
      if (binder == null)
      {
        networkEvent = null;
        return networkEvent;
      }
      IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
      if ((localInterface != null) && ((localInterface instanceof INetworkEvent)))
        networkEvent = (INetworkEvent)localInterface;
      else
        networkEvent = new Proxy(binder);
      return networkEvent;
    }

    @Override
    public IBinder asBinder()
    {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      boolean handled = true;
      // Codes are 1 getNetworkType, 2 addListener, 3 refresh, 4 removeListener and 5
      // getLastChangeTime, which is not the declaration order, so the Proxy transact codes must
      // match these cases exactly.
      switch (code)
      {
      case 1:
      {
        data.enforceInterface(DESCRIPTOR);
        int networkType = getNetworkType();
        // The no-exception marker must come before the value because Proxy calls readException
        // before readInt.
        reply.writeNoException();
        reply.writeInt(networkType);
        break;
      }
      case 2:
      {
        data.enforceInterface(DESCRIPTOR);
        // A null listener sent by Proxy arrives as a null binder and becomes null here, so
        // addListener and removeListener implementations can receive null.
        IOnNetworkChange listener = IOnNetworkChange.Stub.asInterface(data.readStrongBinder());
        addListener(listener);
        reply.writeNoException();
        break;
      }
      case 3:
        data.enforceInterface(DESCRIPTOR);
        refresh();
        reply.writeNoException();
        break;
      case 4:
      {
        data.enforceInterface(DESCRIPTOR);
        IOnNetworkChange listener = IOnNetworkChange.Stub.asInterface(data.readStrongBinder());
        removeListener(listener);
        reply.writeNoException();
        break;
      }
      case 5:
      {
        data.enforceInterface(DESCRIPTOR);
        long lastChangeTime = getLastChangeTime();
        reply.writeNoException();
        reply.writeLong(lastChangeTime);
        break;
      }
      // The platform's interface transaction code asks which interface this binder implements, so
      // the descriptor is returned without an interface check.
      case 1598968902:
        reply.writeString(DESCRIPTOR);
        break;
      default:
        // Other codes go to Binder, which handles the platform's own transactions and returns
        // false for the rest.
        handled = super.onTransact(code, data, reply, flags);
        break;
      }
      return handled;
    }

    private static final class Proxy
      implements INetworkEvent
    {
      private IBinder remote;

      Proxy(IBinder binder)
      {
        this.remote = binder;
      }

      @Override
      public final void addListener(IOnNetworkChange listener)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(INetworkEvent.Stub.DESCRIPTOR);
          IBinder listenerBinder = null;
          if (listener != null)
            listenerBinder = listener.asBinder();
          data.writeStrongBinder(listenerBinder);
          // Flag 0 makes a two-way call: transact blocks until the remote side has written its
          // reply.
          this.remote.transact(2, data, reply, 0);
          // Rethrows an exception that the remote side recorded in the reply; on success it only
          // consumes the no-exception marker.
          reply.readException();
          return;
        }
        finally
        {
          // Parcels come from a shared pool, so they go back in finally even when transact or
          // readException throws.
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public final IBinder asBinder()
      {
        return this.remote;
      }

      @Override
      public final int getNetworkType()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(INetworkEvent.Stub.DESCRIPTOR);
          this.remote.transact(1, data, reply, 0);
          reply.readException();
          return reply.readInt();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public final long getLastChangeTime()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(INetworkEvent.Stub.DESCRIPTOR);
          this.remote.transact(5, data, reply, 0);
          reply.readException();
          return reply.readLong();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public final void refresh()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(INetworkEvent.Stub.DESCRIPTOR);
          this.remote.transact(3, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public final void removeListener(IOnNetworkChange listener)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(INetworkEvent.Stub.DESCRIPTOR);
          IBinder listenerBinder = null;
          if (listener != null)
            listenerBinder = listener.asBinder();
          data.writeStrongBinder(listenerBinder);
          this.remote.transact(4, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
