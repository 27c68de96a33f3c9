/*
 * Defines a binder interface of fifteen calls and the glue that carries them between processes.
 * Stub is the serving side: it tags itself with a descriptor string, and onTransact maps each
 * transaction code from 1 to 15 onto one method. Proxy is the calling side: each method writes the
 * token and its arguments into a parcel, sends its code, and reads the reply. The codes, argument
 * order and result types must match exactly on both sides, or the reads fall out of step.
 */
package com.dorvinia.lizhifm.coreservices;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface ReqRespService extends IInterface
{
  /**
   * Transaction 12: both objects travel as binder references, followed by the two ints; the proxy
   * sends a null binder for a null argument.
   */
  public abstract void authenticate(IAccInfo accInfo, IOnAutoAuth callback, int value1, int value2)
    throws RemoteException;

  /**
   * Transaction 1: takes no arguments and returns the implementation's byte array, which may be
   * null.
   */
  public abstract byte[] getData()
    throws RemoteException;

  /**
   * Transaction 8, returning an int; it is paired with setSeq on transaction 7.
   */
  public abstract int getSeq()
    throws RemoteException;

  /**
   * Transaction 13, returning a string.
   */
  public abstract String getLoginSession()
    throws RemoteException;

  /**
   * Transaction 14, returning a long.
   */
  public abstract long getLastActive()
    throws RemoteException;

  /**
   * Transaction 11, returning an int.
   */
  public abstract int getFlags()
    throws RemoteException;

  /**
   * Transaction 10, returning an int; it is paired with setRetryCount on transaction 9.
   */
  public abstract int getRetryCount()
    throws RemoteException;

  /**
   * Transaction 4, returning a string.
   */
  public abstract String getHttpPath()
    throws RemoteException;

  /**
   * Transaction 5, returning an int.
   */
  public abstract int getOp()
    throws RemoteException;

  /**
   * Transaction 6, returning a long.
   */
  public abstract long getSceneId()
    throws RemoteException;

  /**
   * Transaction 3: the three ints, the string and the bytes are marshalled in exactly this
   * parameter order, and nothing comes back.
   */
  public abstract void report(int value1, int value2, int value3, String text, byte[] bytes)
    throws RemoteException;

  /**
   * Transaction 2: sends the bytes and returns the int the implementation computes from them.
   */
  public abstract int parseResponse(byte[] bytes)
    throws RemoteException;

  /**
   * Transaction 15, the only code handled after the switch in onTransact.
   */
  public abstract void setAddress(String sessionId)
    throws RemoteException;

  /**
   * Transaction 7, with one int and no result.
   */
  public abstract void setSeq(int state)
    throws RemoteException;

  /**
   * Transaction 9, with one int and no result.
   */
  public abstract void setRetryCount(int timeout)
    throws RemoteException;

  public static abstract class Stub extends Binder
    implements ReqRespService
  {
    public Stub()
    {
      // attachInterface records this object under the descriptor, so asInterface in the same
      // process finds it via queryLocalInterface and skips parceling entirely.
      attachInterface(this, "com.dorvinia.lizhifm.services.coreservices.IReqResp");
    }

    /**
     * Returns null for a null binder and the local object when the binder lives in this process;
     * otherwise it returns a Proxy that marshals every call through the binder.
     */
    public static ReqRespService asInterface(IBinder binder)
    {
      if (binder == null)
        return null;
      IInterface localInterface = binder.queryLocalInterface("com.dorvinia.lizhifm.services.coreservices.IReqResp");
      // The instanceof check guards against a local object registered under this descriptor but of
      // another type; such a binder gets a Proxy instead of a bad cast.
      if ((localInterface != null) && ((localInterface instanceof ReqRespService)))
        return (ReqRespService)localInterface;
      return new Proxy(binder);
    }

    @Override
    public IBinder asBinder()
    {
      // The stub is itself the binder, whereas Proxy returns the remote binder it wraps.
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      // Each case checks the interface token, reads arguments in the proxy's write order, calls
      // the implementation, then writes the no-exception header before any result, which is the
      // order in which the proxy reads them back.
      switch (code)
      {
      default:
        // Codes this interface does not use go to Binder, which handles its own system
        // transactions or returns false.
        return super.onTransact(code, data, reply, flags);
      case 1598968902:
        // Answers the descriptor query by writing the descriptor string, without checking a token
        // first.
        reply.writeString("com.dorvinia.lizhifm.services.coreservices.IReqResp");
        return true;
      case 1:
        // enforceInterface throws a SecurityException when the incoming token does not match the
        // descriptor, so a mismatched call never reaches the implementation.
        data.enforceInterface("com.dorvinia.lizhifm.services.coreservices.IReqResp");
        byte[] bytes = getData();
        reply.writeNoException();
        reply.writeByteArray(bytes);
        return true;
      case 2:
        data.enforceInterface("com.dorvinia.lizhifm.services.coreservices.IReqResp");
        // createByteArray yields null when the proxy sent a null array, so parseResponse must
        // accept null.
        int sent = parseResponse(data.createByteArray());
        reply.writeNoException();
        reply.writeInt(sent);
        return true;
      case 3:
        data.enforceInterface("com.dorvinia.lizhifm.services.coreservices.IReqResp");
        // Java evaluates these arguments left to right, so the reads follow the proxy's write
        // order: three ints, then the string, then the bytes.
        report(data.readInt(), data.readInt(), data.readInt(), data.readString(), data.createByteArray());
        reply.writeNoException();
        return true;
      case 4:
        data.enforceInterface("com.dorvinia.lizhifm.services.coreservices.IReqResp");
        String session = getHttpPath();
        reply.writeNoException();
        reply.writeString(session);
        return true;
      case 5:
        data.enforceInterface("com.dorvinia.lizhifm.services.coreservices.IReqResp");
        int status = getOp();
        reply.writeNoException();
        reply.writeInt(status);
        return true;
      case 6:
        data.enforceInterface("com.dorvinia.lizhifm.services.coreservices.IReqResp");
        long timestamp = getSceneId();
        reply.writeNoException();
        reply.writeLong(timestamp);
        return true;
      case 7:
        data.enforceInterface("com.dorvinia.lizhifm.services.coreservices.IReqResp");
        setSeq(data.readInt());
        reply.writeNoException();
        return true;
      case 8:
        data.enforceInterface("com.dorvinia.lizhifm.services.coreservices.IReqResp");
        int errorCode = getSeq();
        reply.writeNoException();
        reply.writeInt(errorCode);
        return true;
      case 9:
        data.enforceInterface("com.dorvinia.lizhifm.services.coreservices.IReqResp");
        setRetryCount(data.readInt());
        reply.writeNoException();
        return true;
      case 10:
        data.enforceInterface("com.dorvinia.lizhifm.services.coreservices.IReqResp");
        int retryCount = getRetryCount();
        reply.writeNoException();
        reply.writeInt(retryCount);
        return true;
      case 11:
        data.enforceInterface("com.dorvinia.lizhifm.services.coreservices.IReqResp");
        int networkState = getFlags();
        reply.writeNoException();
        reply.writeInt(networkState);
        return true;
      case 12:
        data.enforceInterface("com.dorvinia.lizhifm.services.coreservices.IReqResp");
        // Reads the two binders before the two ints, matching the order the proxy wrote them.
        authenticate(IAccInfo.Stub.asInterface(data.readStrongBinder()), IOnAutoAuth.Stub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt());
        reply.writeNoException();
        return true;
      case 13:
        data.enforceInterface("com.dorvinia.lizhifm.services.coreservices.IReqResp");
        String host = getLoginSession();
        reply.writeNoException();
        reply.writeString(host);
        return true;
      case 14:
        data.enforceInterface("com.dorvinia.lizhifm.services.coreservices.IReqResp");
        long lastActive = getLastActive();
        reply.writeNoException();
        reply.writeLong(lastActive);
        return true;
      // Code 15 falls out of the switch into the setAddress handling below; any code added after
      // it must return before reaching that code.
      case 15:
      }
      data.enforceInterface("com.dorvinia.lizhifm.services.coreservices.IReqResp");
      // Reads the single string that the proxy's setAddress writes and passes it on.
      setAddress(data.readString());
      reply.writeNoException();
      return true;
    }

    /**
     * Calling-side implementation used when the binder belongs to another process; it holds no
     * state beyond the wrapped binder.
     */
    private static final class Proxy
      implements ReqRespService
    {
      private IBinder remote;

      Proxy(IBinder remote)
      {
        this.remote = remote;
      }

      @Override
      public final int parseResponse(byte[] bytes)
        throws RemoteException
      {
        // Every proxy method takes a request and a reply parcel from the pool and recycles both in
        // finally, even when transact or readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          // The token goes first because the stub's enforceInterface reads it before any argument.
          data.writeInterfaceToken("com.dorvinia.lizhifm.services.coreservices.IReqResp");
          data.writeByteArray(bytes);
          // Flags 0 makes this a two-way call, so the thread blocks until the stub has written the
          // reply.
          this.remote.transact(2, data, reply, 0);
          // readException rethrows any exception the serving side wrote in place of the
          // no-exception header; the result is read only after that check passes.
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
      public final void setSeq(int state)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.dorvinia.lizhifm.services.coreservices.IReqResp");
          // The stub's case 7 reads exactly this one int and writes no result, so nothing follows
          // readException.
          data.writeInt(state);
          this.remote.transact(7, data, reply, 0);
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
      public final void report(int value1, int value2, int value3, String text, byte[] bytes)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.dorvinia.lizhifm.services.coreservices.IReqResp");
          // The write order here fixes the read order in the stub's case 3; reordering either side
          // alone corrupts every argument.
          data.writeInt(value1);
          data.writeInt(value2);
          data.writeInt(value3);
          data.writeString(text);
          data.writeByteArray(bytes);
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
      public final void authenticate(IAccInfo accInfo, IOnAutoAuth callback, int value1, int value2)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.dorvinia.lizhifm.services.coreservices.IReqResp");
          // A null argument is sent as a null binder instead of failing on asBinder.
          data.writeStrongBinder(accInfo != null ? accInfo.asBinder() : null);
          data.writeStrongBinder(callback != null ? callback.asBinder() : null);
          data.writeInt(value1);
          data.writeInt(value2);
          this.remote.transact(12, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public final void setAddress(String sessionId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.dorvinia.lizhifm.services.coreservices.IReqResp");
          data.writeString(sessionId);
          // Code 15 reaches the setAddress handling that sits after the stub's switch.
          this.remote.transact(15, data, reply, 0);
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
      public final byte[] getData()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.dorvinia.lizhifm.services.coreservices.IReqResp");
          this.remote.transact(1, data, reply, 0);
          reply.readException();
          // A null array written by the stub comes back here as null.
          return reply.createByteArray();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public final IBinder asBinder()
      {
        // Returns the wrapped remote binder, so passing this proxy onward sends the original
        // binder rather than a proxy of a proxy.
        return this.remote;
      }

      @Override
      public final String getHttpPath()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.dorvinia.lizhifm.services.coreservices.IReqResp");
          this.remote.transact(4, data, reply, 0);
          reply.readException();
          // Reads the string the stub's case 4 writes after its no-exception header.
          return reply.readString();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public final void setRetryCount(int timeout)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.dorvinia.lizhifm.services.coreservices.IReqResp");
          data.writeInt(timeout);
          // Matches the stub's case 9, which reads one int and returns nothing.
          this.remote.transact(9, data, reply, 0);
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
      public final int getOp()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.dorvinia.lizhifm.services.coreservices.IReqResp");
          this.remote.transact(5, data, reply, 0);
          reply.readException();
          // Reads the int the stub's case 5 writes.
          return reply.readInt();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public final long getSceneId()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.dorvinia.lizhifm.services.coreservices.IReqResp");
          this.remote.transact(6, data, reply, 0);
          reply.readException();
          // Reads a long, matching the stub's writeLong for code 6; reading an int here would
          // leave the parcel misaligned.
          return reply.readLong();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public final int getSeq()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.dorvinia.lizhifm.services.coreservices.IReqResp");
          this.remote.transact(8, data, reply, 0);
          reply.readException();
          // Reads the int the stub's case 8 writes.
          return reply.readInt();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public final int getRetryCount()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.dorvinia.lizhifm.services.coreservices.IReqResp");
          this.remote.transact(10, data, reply, 0);
          reply.readException();
          // Reads the int the stub's case 10 writes.
          return reply.readInt();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public final int getFlags()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.dorvinia.lizhifm.services.coreservices.IReqResp");
          this.remote.transact(11, data, reply, 0);
          reply.readException();
          // Reads the int the stub's case 11 writes.
          return reply.readInt();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public final String getLoginSession()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.dorvinia.lizhifm.services.coreservices.IReqResp");
          this.remote.transact(13, data, reply, 0);
          reply.readException();
          // Reads the string the stub's case 13 writes.
          return reply.readString();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public final long getLastActive()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.dorvinia.lizhifm.services.coreservices.IReqResp");
          this.remote.transact(14, data, reply, 0);
          reply.readException();
          // Reads the long the stub's case 14 writes.
          return reply.readLong();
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
