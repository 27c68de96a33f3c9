/*
 * Binder contract for delivering one live-player event (event id, live id, url, optional Bundle)
 * across processes. The stub decodes transaction 1 and calls onEvent on the local object, while
 * the proxy encodes the same fields in the same order and waits for the reply. Both sides must
 * keep that field order and the descriptor string identical.
 */
package com.dorvinia.lizhifm.liveplayer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface EventHandler extends IInterface {

	public void onEvent(int eventId, long liveId, String url, Bundle bundle) throws RemoteException;

	public static abstract class EventHandlerStub extends Binder implements EventHandler {

		public EventHandlerStub() {
			// Registers the descriptor so that queryLocalInterface on this binder returns this
			// object in-process instead of a proxy.
			attachInterface(this, "com.dorvinia.lizhifm.liveplayer.IEventHandler");
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

			switch (code) {
				case IBinder.INTERFACE_TRANSACTION: {
					reply.writeString("com.dorvinia.lizhifm.liveplayer.IEventHandler");
					return true;
				}
				case 0x01: {
					data.enforceInterface("com.dorvinia.lizhifm.liveplayer.IEventHandler");
					int eventId = data.readInt();
					long liveId = data.readLong();
					String url = data.readString();
					Bundle bundle = null;
					// A leading int flags whether a Bundle follows; 0 means null.
					if (data.readInt() != 0) {
						bundle = Bundle.CREATOR.createFromParcel(data);
					}
					
					this.onEvent(eventId, liveId, url, bundle);
					reply.writeNoException();
					// The reply echoes the Bundle, possibly changed by onEvent, behind the same
					// presence flag.
					if (bundle != null) {
						reply.writeInt(1);
						bundle.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					} else {
						reply.writeInt(0);
					}
					
					return true;
				}
			}
			
			return super.onTransact(code, data, reply, flags);
		}
		
		static final class EventHandlerProxy implements EventHandler {
			private IBinder remote;
			
			EventHandlerProxy(IBinder remote) {
				this.remote = remote;
			}
			
			@Override
			public IBinder asBinder() {
				return remote;
			}
			
			@Override
			public void onEvent(int eventId, long liveId, String url, Bundle bundle)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.dorvinia.lizhifm.liveplayer.IEventHandler");
					_data.writeInt(eventId);
					_data.writeLong(liveId);
					_data.writeString(url);
					if (bundle != null) {
						_data.writeInt(1);
						bundle.writeToParcel(_data, 0);
					}
					else {
						_data.writeInt(0);
					}
					// Flag 0 makes the call synchronous, so it waits until onTransact on the other
					// side has finished.
					remote.transact(0x01, _data, _reply, 0);
					_reply.readException();
					// Copies the echoed Bundle back into the caller's Bundle object.
					if (0 != _reply.readInt()) {
						bundle.readFromParcel(_reply);
					}
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
		}
	}
}
