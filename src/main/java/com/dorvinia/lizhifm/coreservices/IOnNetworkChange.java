/*
 * Binder callback contract through which one process tells another that the network type changed,
 * passing the new type as a single int. Proxy sends it as transaction 1 after the interface token,
 * and Stub.onTransact checks the token, reads the int and calls onNetworkChanged on the subclass.
 * INetworkEvent's addListener and removeListener carry these callbacks as binders.
 */
package com.dorvinia.lizhifm.coreservices;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOnNetworkChange extends IInterface
{
  public abstract void onNetworkChanged(int networkType)
    throws RemoteException;

  public static abstract class Stub extends Binder
    implements IOnNetworkChange
  {
    private static final String DESCRIPTOR = "com.dorvinia.lizhifm.services.coreservices.IOnNetworkChange";

    public Stub()
    {
      attachInterface(this, DESCRIPTOR);
    }

    /**
     * Gives null for null, the local object when queryLocalInterface finds one in this process,
     * and otherwise a Proxy; INetworkEvent.Stub uses it to rebuild the listeners it receives.
     */
    public static IOnNetworkChange asInterface(IBinder binder)
    {
      IOnNetworkChange listener;
      if (binder == null)
      {
        listener = null;
        return listener;
      }
      IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
      if ((localInterface != null) && ((localInterface instanceof IOnNetworkChange)))
        listener = (IOnNetworkChange)localInterface;
      else
        listener = new Proxy(binder);
      return listener;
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
      switch (code)
      {
      case 1:
      {
        data.enforceInterface(DESCRIPTOR);
        int networkType = data.readInt();
        onNetworkChanged(networkType);
        // Writes the no-exception marker that Proxy's readException expects.
        reply.writeNoException();
        break;
      }
      case 1598968902:
        reply.writeString(DESCRIPTOR);
        break;
      default:
        handled = super.onTransact(code, data, reply, flags);
        break;
      }
      return handled;
    }

    private static final class Proxy
      implements IOnNetworkChange
    {
      private IBinder remote;

      Proxy(IBinder binder)
      {
        this.remote = binder;
      }

      @Override
      public final IBinder asBinder()
      {
        return this.remote;
      }

      @Override
      public final void onNetworkChanged(int networkType)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(IOnNetworkChange.Stub.DESCRIPTOR);
          data.writeInt(networkType);
          // Synchronous call: the sender's thread blocks until onNetworkChanged has run on the
          // listener's side and the reply comes back.
          this.remote.transact(1, data, reply, 0);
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
