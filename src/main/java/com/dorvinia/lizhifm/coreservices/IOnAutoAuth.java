/*
 * Binder callback contract with one call, onAutoAuth, which carries a ReqRespService reference and
 * two integers from the calling process to a listener. Proxy writes the interface token, the
 * service's binder, then arg1 and arg2, and sends transaction 1. Stub.onTransact reads them back
 * in that order and turns the binder into a ReqRespService with ReqRespService.Stub.asInterface
 * before calling the subclass.
 */
package com.dorvinia.lizhifm.coreservices;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface IOnAutoAuth extends IInterface
{
  public abstract void onAutoAuth(ReqRespService service, int arg1, int arg2)
    throws RemoteException;

  public static abstract class Stub extends Binder
    implements IOnAutoAuth
  {
    private static final String DESCRIPTOR = "com.dorvinia.lizhifm.services.coreservices.IOnAutoAuth";

    public Stub()
    {
      attachInterface(this, DESCRIPTOR);
    }

    /**
     * Same-process callers get the Stub itself, callers in other processes get a Proxy, and a null
     * binder gives null.
     */
    public static IOnAutoAuth asInterface(IBinder binder)
    {
      if (binder == null)
        return null;
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      if ((local != null) && ((local instanceof IOnAutoAuth)))
        return (IOnAutoAuth)local;
      return new Proxy(binder);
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
        // The binder is read before the two ints because Proxy writes it first; reading in another
        // order would misread every later field.
        ReqRespService service = ReqRespService.Stub.asInterface(data.readStrongBinder());
        int arg1 = data.readInt();
        int arg2 = data.readInt();
        onAutoAuth(service, arg1, arg2);
        reply.writeNoException();
        break;
      }
      // Answers the platform's interface query with the descriptor.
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
      implements IOnAutoAuth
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
      public final void onAutoAuth(ReqRespService service, int arg1, int arg2)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(IOnAutoAuth.Stub.DESCRIPTOR);
          // A null service is sent as a null binder, which asInterface on the receiving side turns
          // back into null.
          IBinder serviceBinder = null;
          if (service != null)
            serviceBinder = service.asBinder();
          data.writeStrongBinder(serviceBinder);
          data.writeInt(arg1);
          data.writeInt(arg2);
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
