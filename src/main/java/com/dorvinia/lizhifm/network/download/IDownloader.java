/*
 * Defines the download service's cross-process API as a Binder interface with hand-written
 * marshalling. Callers get an implementation from Stub.asInterface: the Stub itself when the
 * binder is local, otherwise a Proxy. The Proxy writes the interface token and arguments into a
 * Parcel, sends a numbered transaction, and reads back an exception marker and any result. The
 * service side extends Stub, whose onTransact checks the token, reads the arguments back and calls
 * the abstract methods. For every code, Proxy writes and onTransact reads must keep identical
 * order and types.
 */
package com.dorvinia.lizhifm.network.download;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dorvinia.lizhifm.model.Download;

import java.util.List;

public interface IDownloader extends IInterface {
	public abstract class Stub extends Binder implements IDownloader {
		/**
		 * Client-side implementation used when the binder is not local. Each method marshals its
		 * call and blocks on transact, since flags 0 makes a two-way call.
		 */
		private static final class Proxy implements IDownloader {
			private IBinder remote;

			Proxy(IBinder remote) {
				this.remote = remote;
			}

			public final void addDownload(Download d) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.dorvinia.lizhifm.network.download.IDownloader");
					// A nullable Download is sent as a 1 or 0 presence int, followed by its fields
					// only when present; cases 2 and 3 read the int first.
					if ((d != null)) {
						_data.writeInt(1);
						d.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					// Transaction codes must match the switch in onTransact: 1 alertDownload, 2 add, 3
					// remove, 4 stopDownload, 5 getDownloadingData, 6 isPaused, 7 isIdle, 8
					// saveCdnConfig.
					this.remote.transact(2, _data, _reply, 0);
					// Rethrows any exception the service side reported instead of
					// writeNoException, before any result is read.
					_reply.readException();
				} finally {
					// Both pooled parcels go back to the pool even when transact or readException
					// throws.
					_reply.recycle();
					_data.recycle();
				}
			}

			public final void alertDownload() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.dorvinia.lizhifm.network.download.IDownloader");
					// No arguments: the parcel carries only the interface token.
					this.remote.transact(1, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public final IBinder asBinder() {
				return this.remote;
			}

			public final void removeDownload(Download d) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.dorvinia.lizhifm.network.download.IDownloader");
					if ((d != null)) {
						_data.writeInt(1);
						d.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					this.remote.transact(3, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public final boolean isPaused() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean _result;
				try {
					_result = false;
					_data.writeInterfaceToken("com.dorvinia.lizhifm.network.download.IDownloader");
					this.remote.transact(6, _data, _reply, 0);
					_reply.readException();
					// Any nonzero reply int means true, matching the 1 or 0 that case 6 writes.
					if ((0 != _reply.readInt())) {
						_result = true;
					}
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public final boolean isIdle() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean _result;
				try {
					_result = false;
					_data.writeInterfaceToken("com.dorvinia.lizhifm.network.download.IDownloader");
					this.remote.transact(7, _data, _reply, 0);
					_reply.readException();
					// Same boolean encoding as isPaused, answered by case 7.
					if ((0 != _reply.readInt())) {
						_result = true;
					}
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public final void stopDownload(long programId, boolean value) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.dorvinia.lizhifm.network.download.IDownloader");
					_data.writeLong(programId);
					// The boolean travels as 1 or 0 after the program id; case 4 reads them in the
					// same order and treats any nonzero value as true.
					_data.writeInt(value ? 1 : 0);
					this.remote.transact(4, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

            public final DownloadingData getDownloadingData(long programId)
                    throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                DownloadingData _result;
				try {

                    _data.writeInterfaceToken("com.dorvinia.lizhifm.network.download.IDownloader");
                    _data.writeLong(programId);

                    this.remote.transact(5, _data, _reply, 0);
                    _reply.readException();

                    // The reply carries a presence int, then the DownloadingData fields. A 0
                    // yields null, which case 5 sends when the service returns null.
                    _result = (0 != _reply.readInt()) ? com.dorvinia.lizhifm.network.download.DownloadingData.CREATOR.createFromParcel(_reply) : null;

				} finally {
					_reply.recycle();
					_data.recycle();
				}

                return _result;
            }

            /**
             * url is written as a string and urls as a string list. Case 8 rebuilds the list with
             * createStringArrayList, so a null list arrives as null.
             */
            @Override
            public final void saveCdnConfig(String url, List<String> urls) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.dorvinia.lizhifm.network.download.IDownloader");
                    _data.writeString(url);
                    _data.writeStringList(urls);

                    this.remote.transact(8, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

		/**
		 * Returns null for a null binder. When the binder is a Stub in this process,
		 * queryLocalInterface finds the object registered by attachInterface and calls reach it
		 * directly without parceling; otherwise a Proxy wraps the binder.
		 */
		public static IDownloader asInterface(IBinder obj) {
			IDownloader result;
			IInterface iin;

			if ((obj == null)) {
				result = null;
			} else {
				iin = obj.queryLocalInterface("com.dorvinia.lizhifm.network.download.IDownloader");
				if ((iin != null) && ((iin instanceof IDownloader))) {
					result = ((IDownloader) iin);
				} else {
					result = new Proxy(obj);
				}
			}
			return result;
		}

		/**
		 * A Stub is its own binder, while Proxy returns the remote one.
		 */
		public IBinder asBinder() {
			return this;
		}

		/**
		 * Each handled code writes its reply and returns true; unknown codes go to
		 * Binder.onTransact.
		 */
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			boolean result;

			switch (code) {
			case 1:
				// enforceInterface rejects a parcel whose token is not this interface's descriptor
				// before any argument is read.
				data.enforceInterface("com.dorvinia.lizhifm.network.download.IDownloader");
				alertDownload();
				reply.writeNoException();
				result = true;
				break;
			case 2:
				data.enforceInterface("com.dorvinia.lizhifm.network.download.IDownloader");
				Download _arg0;
				if ((0 != data.readInt())) {
					_arg0 = Download.CREATOR.createFromParcel(data);
				} else {
					_arg0 = null;
				}
				addDownload(_arg0);
				reply.writeNoException();
				result = true;
				break;
			case 3:
				data.enforceInterface("com.dorvinia.lizhifm.network.download.IDownloader");
				Download _arg1;
				if ((0 != data.readInt())) {
					_arg1 = Download.CREATOR.createFromParcel(data);
				} else {
					_arg1 = null;
				}
				removeDownload(_arg1);
				reply.writeNoException();
				result = true;
				break;
			case 4:
				data.enforceInterface("com.dorvinia.lizhifm.network.download.IDownloader");
				long _arg = data.readLong();
				boolean value = data.readInt() != 0;

				stopDownload(_arg, value);
				reply.writeNoException();
				result = true;
				break;
            case 5:

                data.enforceInterface("com.dorvinia.lizhifm.network.download.IDownloader");

                long programId = data.readLong();

                DownloadingData _result = getDownloadingData(programId);

                reply.writeNoException();

                // writeNoException comes before the result, so the proxy's readException and
                // presence check read in the same order.
                if ((_result != null)) {

                    reply.writeInt(1);
                    // The flags value 1 has no effect here, because DownloadingData.writeToParcel
                    // ignores flags.
                    _result.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }

                result = true;
                break;
			case 6:
				data.enforceInterface("com.dorvinia.lizhifm.network.download.IDownloader");
				boolean _result1 = isPaused();

				reply.writeNoException();
				reply.writeInt(_result1 ? 1 : 0);

				result = true;
				break;
			case 7:
				data.enforceInterface("com.dorvinia.lizhifm.network.download.IDownloader");
				boolean canNext = isIdle();

				reply.writeNoException();
				reply.writeInt(canNext ? 1 : 0);

				result = true;
				break;
            case 8:

                data.enforceInterface("com.dorvinia.lizhifm.network.download.IDownloader");


                String url = data.readString();
                List<String> urls = data.createStringArrayList();

                saveCdnConfig(url, urls);

                reply.writeNoException();

                result = true;
                break;

			// Answers with the descriptor string and, unlike the numbered codes, skips
			// enforceInterface.
			case 1598968902:
                reply.writeString("com.dorvinia.lizhifm.network.download.IDownloader");
				result = true;
				break;
			default:
				result = super.onTransact(code, data, reply, flags);
			}
			return result;
		}

        /**
         * attachInterface is what lets asInterface hand back this object in-process instead of a
         * Proxy.
         */
        public Stub() {
            this.attachInterface(this, "com.dorvinia.lizhifm.network.download.IDownloader");
        }
    }

	public abstract void addDownload(Download paramDownload) throws RemoteException;

	public abstract void alertDownload() throws RemoteException;

	public abstract void removeDownload(Download paramDownload) throws RemoteException;

	public abstract boolean isPaused() throws RemoteException;

	public abstract boolean isIdle() throws RemoteException;

	/**
	 * Case 4 decodes paramLong from a long and paramBoolean from a nonzero int.
	 */
	public abstract void stopDownload(long paramLong, boolean paramBoolean) throws RemoteException;

    public abstract DownloadingData getDownloadingData(long programId) throws RemoteException;

    /**
     * The proxy names the first argument url; it is sent as a single string either way.
     */
    public abstract void saveCdnConfig(String program, List<String> urls) throws RemoteException;

}
