/*
 * Defines the binder contract for the account's session data and carries it across processes. The
 * Stub decodes each incoming transaction by its code and calls the implementation's methods.
 * Proxy, which asInterface hands out for a binder from another process, writes the interface token
 * and the arguments into a Parcel and sends them through Stub.transact. Codes 1 to 6 map in order
 * to getExpiry, setExpiry, getSession, setSession, setAccountData and clear, so Proxy and
 * onTransact must agree on each code and on the order of the values. Each call waits for its
 * reply, and the sending method reads the reply and then recycles it.
 */
package com.dorvinia.lizhifm.coreservices;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract for the account's session and uid held by the core service (SessionInfo).
 */
public abstract interface IAccInfo extends IInterface, ISession
{
  public abstract void setAccountData(byte[] data)
    throws RemoteException;

  public abstract void clear()
    throws RemoteException;

  public static abstract class Stub extends Binder
    implements IAccInfo
  {
    private static final String DESCRIPTOR = "com.dorvinia.lizhifm.services.coreservices.IAccInfo";

    public Stub()
    {
      // Registers this object under DESCRIPTOR so that queryLocalInterface in the same process
      // finds it and asInterface can skip the Proxy.
      attachInterface(this, DESCRIPTOR);
    }

    public static IAccInfo asInterface(IBinder binder)
    {
      if (binder == null)
        return null;
      // A binder from this process yields the Stub itself, so calls become direct method calls
      // with no Parcel; any other binder gets a new Proxy on each call.
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      if ((local != null) && ((local instanceof IAccInfo)))
        return (IAccInfo)local;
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
      switch (code)
      {
      // This is the framework's descriptor query; it carries no interface token, so it is answered
      // before any enforceInterface.
      case 1598968902:
        reply.writeString(DESCRIPTOR);
        return true;
      case 1:
        // Each handled case checks the token that Proxy.token wrote before it reads any argument;
        // a different descriptor makes enforceInterface throw.
        data.enforceInterface(DESCRIPTOR);
        long expiry = getExpiry();
        reply.writeNoException();
        reply.writeLong(expiry);
        return true;
      case 2:
        data.enforceInterface(DESCRIPTOR);
        setExpiry(data.readLong());
        reply.writeNoException();
        return true;
      case 3:
        data.enforceInterface(DESCRIPTOR);
        String session = getSession();
        reply.writeNoException();
        reply.writeString(session);
        return true;
      case 4:
        data.enforceInterface(DESCRIPTOR);
        setSession(data.readString());
        reply.writeNoException();
        return true;
      case 5:
        data.enforceInterface(DESCRIPTOR);
        setAccountData(data.createByteArray());
        reply.writeNoException();
        return true;
      case 6:
        data.enforceInterface(DESCRIPTOR);
        clear();
        reply.writeNoException();
        return true;
      default:
        // Codes other than 1 to 6 and the descriptor query go to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
      }
    }

    /**
     * Sends one call (IDispatcher's proxy sends its calls here too); the reply is read by the
     * caller before it is recycled.
     */
    static Parcel transact(IBinder remote, int code, Parcel data)
      throws RemoteException
    {
      Parcel reply = Parcel.obtain();
      try
      {
        // Flags 0 make a two-way call that blocks until the service replies; readException
        // rethrows an exception the service wrote into the reply.
        remote.transact(code, data, reply, 0);
        reply.readException();
      }
      catch (RemoteException e)
      {
        reply.recycle();
        throw e;
      }
      finally
      {
        // data is recycled on every path, so callers must not touch it after the call; reply is
        // recycled here only on RemoteException, and otherwise the caller owns it.
        data.recycle();
      }
      return reply;
    }

    private static final class Proxy
      implements IAccInfo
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

      private Parcel call(int code, Parcel data)
        throws RemoteException
      {
        return Stub.transact(this.remote, code, data);
      }

      private static Parcel token()
      {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
      }

      // The ISession calls carry no RemoteException: a dead service reads as an empty session.
      @Override
      public final long getExpiry()
      {
        try
        {
          Parcel reply = call(1, token());
          long expiry = reply.readLong();
          reply.recycle();
          return expiry;
        }
        catch (RemoteException e)
        {
          return 0L;
        }
      }

      @Override
      public final void setExpiry(long expiry)
      {
        Parcel data = token();
        data.writeLong(expiry);
        try
        {
          call(2, data).recycle();
        }
        catch (RemoteException e)
        {
        }
      }

      @Override
      public final String getSession()
      {
        try
        {
          Parcel reply = call(3, token());
          String session = reply.readString();
          reply.recycle();
          return session;
        }
        catch (RemoteException e)
        {
          return null;
        }
      }

      @Override
      public final void setSession(String session)
      {
        Parcel data = token();
        data.writeString(session);
        try
        {
          call(4, data).recycle();
        }
        catch (RemoteException e)
        {
        }
      }

      @Override
      public final void setAccountData(byte[] bytes)
        throws RemoteException
      {
        Parcel data = token();
        data.writeByteArray(bytes);
        // Unlike the ISession calls, a RemoteException here reaches the caller.
        call(5, data).recycle();
      }

      @Override
      public final void clear()
        throws RemoteException
      {
        // Code 6 carries only the token.
        call(6, token()).recycle();
      }
    }
  }
}
