/*
 * Carries the core service's dispatcher calls across processes. Proxy writes the interface token
 * and the arguments into a Parcel and sends them through IAccInfo.Stub.transact. The Stub's
 * onTransact checks the token, reads the arguments in the same order, calls the implementation and
 * writes the result. Codes 1 to 14 follow the declared methods from register to
 * getDownloadService, so adding or moving a method means changing both sides. The getters return
 * the other binder interfaces (IAccInfo, IStatsTracker, INetworkEvent and IDownloader) as strong
 * binders, which the caller turns back into typed objects with each type's asInterface.
 */
package com.dorvinia.lizhifm.coreservices;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dorvinia.lizhifm.network.download.IDownloader;
import com.dorvinia.lizhifm.stats.remote.service.IStatsTracker;

/**
 * Binder contract of the core service (SessionService): clients register their requests here and
 * reach the session, the network events, the downloader and the stats tracker through it.
 */
public abstract interface IDispatcher extends IInterface
{
  /**
   * Queues rr for sending; returns its netId, or -1 when it was refused.
   */
  public abstract int register(ReqRespService rr)
    throws RemoteException;

  public abstract IAccInfo getAccInfo()
    throws RemoteException;

  public abstract void setConfig(int reconnectDelay, int closeDelay, boolean suspend)
    throws RemoteException;

  /**
   * Cancels the request with this netId.
   */
  public abstract void cancel(int netId)
    throws RemoteException;

  public abstract void setActive(boolean active)
    throws RemoteException;

  public abstract void resetConnection()
    throws RemoteException;

  public abstract void openConnection()
    throws RemoteException;

  public abstract String getVersion()
    throws RemoteException;

  public abstract void clearCache()
    throws RemoteException;

  public abstract void setConnPoolMonitor(IConnPoolMoniter callback)
    throws RemoteException;

  public abstract void reportUserInfo(String uid, String token, String language, String countryInfo)
    throws RemoteException;

  public abstract IStatsTracker getStatsTracker()
    throws RemoteException;

  public abstract INetworkEvent getNetworkEvent()
    throws RemoteException;

  public abstract IDownloader getDownloadService()
    throws RemoteException;

  public static abstract class Stub extends Binder
    implements IDispatcher
  {
    private static final String DESCRIPTOR = "com.dorvinia.lizhifm.services.coreservices.IDispatcher";

    public Stub()
    {
      // Registers this object under DESCRIPTOR so that a caller in the same process gets the Stub
      // from asInterface instead of a Proxy.
      attachInterface(this, DESCRIPTOR);
    }

    public static IDispatcher asInterface(IBinder binder)
    {
      if (binder == null)
        return null;
      // A binder from this process yields the Stub itself; any other binder gets a new Proxy on
      // each call.
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      if ((local != null) && ((local instanceof IDispatcher)))
        return (IDispatcher)local;
      return new Proxy(binder);
    }

    @Override
    public IBinder asBinder()
    {
      return this;
    }

    /**
     * A null result crosses as a null binder, and the asInterface of IAccInfo and IConnPoolMoniter
     * turns that back into null rather than a wrapper.
     */
    private static IBinder binderOf(IInterface value)
    {
      return value == null ? null : value.asBinder();
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      // The framework's descriptor query carries no interface token, so it is answered before the
      // token check.
      if (code == 1598968902)
      {
        reply.writeString(DESCRIPTOR);
        return true;
      }
      // Only codes 1 to 14 are handled here. Anything else, such as 0 or 15, goes to Binder's
      // default handling before any token is read.
      if (code < 1 || code > 14)
        return super.onTransact(code, data, reply, flags);
      // This single token check covers every handled code, and it throws when the caller's token
      // is not DESCRIPTOR.
      data.enforceInterface(DESCRIPTOR);
      switch (code)
      {
      case 1:
        // The caller's binder is wrapped by ReqRespService.Stub.asInterface, so register gets a
        // typed object rather than a raw binder.
        int netId = register(ReqRespService.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        reply.writeInt(netId);
        break;
      case 2:
        IAccInfo accInfo = getAccInfo();
        reply.writeNoException();
        reply.writeStrongBinder(binderOf(accInfo));
        break;
      case 3:
        // The arguments are read in the order Proxy.setConfig writes them: reconnectDelay,
        // closeDelay, then suspend. The flag travels as an int, and any nonzero value reads as
        // true.
        setConfig(data.readInt(), data.readInt(), data.readInt() != 0);
        reply.writeNoException();
        break;
      case 4:
        cancel(data.readInt());
        reply.writeNoException();
        break;
      case 5:
        // The flag arrives as an int; 1 from Proxy.setActive reads as true, and 0 reads as false.
        setActive(data.readInt() != 0);
        reply.writeNoException();
        break;
      case 6:
        resetConnection();
        reply.writeNoException();
        break;
      case 7:
        openConnection();
        reply.writeNoException();
        break;
      case 8:
        String version = getVersion();
        reply.writeNoException();
        reply.writeString(version);
        break;
      case 9:
        clearCache();
        reply.writeNoException();
        break;
      case 10:
        // The monitor binder is wrapped by IConnPoolMoniter.Stub.asInterface, which gives null for
        // a null binder.
        setConnPoolMonitor(IConnPoolMoniter.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        break;
      case 11:
        // The four strings are read by position as uid, token, language and countryInfo, so
        // swapping the write order in Proxy.reportUserInfo would swap the values without any
        // error.
        reportUserInfo(data.readString(), data.readString(), data.readString(), data.readString());
        reply.writeNoException();
        break;
      case 12:
        IStatsTracker tracker = getStatsTracker();
        reply.writeNoException();
        reply.writeStrongBinder(binderOf(tracker));
        break;
      case 13:
        INetworkEvent event = getNetworkEvent();
        reply.writeNoException();
        reply.writeStrongBinder(binderOf(event));
        break;
      // Because codes outside 1 to 14 were already sent away, default can only be code 14,
      // getDownloadService.
      default:
        IDownloader downloader = getDownloadService();
        reply.writeNoException();
        reply.writeStrongBinder(binderOf(downloader));
        break;
      }
      // Returning true tells Binder the code was handled and the reply is complete.
      return true;
    }

    private static final class Proxy
      implements IDispatcher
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

      /**
       * Every call starts with the interface token that onTransact's enforceInterface checks.
       */
      private static Parcel token()
      {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
      }

      /**
       * Sends data with code; the caller reads and recycles the reply.
       */
      private Parcel call(int code, Parcel data)
        throws RemoteException
      {
        // Reusing IAccInfo's helper means data is recycled there on every path, and a
        // RemoteException propagates out of every Proxy method in this class.
        return IAccInfo.Stub.transact(this.remote, code, data);
      }

      @Override
      public final int register(ReqRespService rr)
        throws RemoteException
      {
        Parcel data = token();
        // rr's binder is sent as a strong reference, or null when rr is null.
        data.writeStrongBinder(binderOf(rr));
        Parcel reply = call(1, data);
        int netId = reply.readInt();
        reply.recycle();
        return netId;
      }

      @Override
      public final IAccInfo getAccInfo()
        throws RemoteException
      {
        Parcel reply = call(2, token());
        // The reply binder is read before the reply is recycled, then wrapped: the Stub itself
        // when the service runs in this process, otherwise a new IAccInfo proxy.
        IAccInfo accInfo = IAccInfo.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return accInfo;
      }

      @Override
      public final void setConfig(int reconnectDelay, int closeDelay, boolean suspend)
        throws RemoteException
      {
        Parcel data = token();
        data.writeInt(reconnectDelay);
        data.writeInt(closeDelay);
        // suspend is written as 1 or 0 to match the nonzero check in onTransact.
        data.writeInt(suspend ? 1 : 0);
        call(3, data).recycle();
      }

      @Override
      public final void cancel(int netId)
        throws RemoteException
      {
        Parcel data = token();
        data.writeInt(netId);
        call(4, data).recycle();
      }

      @Override
      public final void setActive(boolean active)
        throws RemoteException
      {
        Parcel data = token();
        data.writeInt(active ? 1 : 0);
        call(5, data).recycle();
      }

      @Override
      public final void resetConnection()
        throws RemoteException
      {
        call(6, token()).recycle();
      }

      @Override
      public final void openConnection()
        throws RemoteException
      {
        call(7, token()).recycle();
      }

      @Override
      public final String getVersion()
        throws RemoteException
      {
        Parcel reply = call(8, token());
        String version = reply.readString();
        reply.recycle();
        return version;
      }

      @Override
      public final void clearCache()
        throws RemoteException
      {
        call(9, token()).recycle();
      }

      @Override
      public final void setConnPoolMonitor(IConnPoolMoniter callback)
        throws RemoteException
      {
        Parcel data = token();
        data.writeStrongBinder(binderOf(callback));
        call(10, data).recycle();
      }

      @Override
      public final void reportUserInfo(String uid, String token, String language, String countryInfo)
        throws RemoteException
      {
        Parcel data = token();
        data.writeString(uid);
        data.writeString(token);
        data.writeString(language);
        data.writeString(countryInfo);
        call(11, data).recycle();
      }

      @Override
      public final IStatsTracker getStatsTracker()
        throws RemoteException
      {
        Parcel reply = call(12, token());
        // Each of these getters returns whatever the matching asInterface builds from the reply
        // binder, read before the reply is recycled.
        IStatsTracker tracker = IStatsTracker.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return tracker;
      }

      @Override
      public final INetworkEvent getNetworkEvent()
        throws RemoteException
      {
        Parcel reply = call(13, token());
        INetworkEvent event = INetworkEvent.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return event;
      }

      @Override
      public final IDownloader getDownloadService()
        throws RemoteException
      {
        // Code 14 reaches the default branch of onTransact.
        Parcel reply = call(14, token());
        IDownloader downloader = IDownloader.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return downloader;
      }
    }
  }
}
