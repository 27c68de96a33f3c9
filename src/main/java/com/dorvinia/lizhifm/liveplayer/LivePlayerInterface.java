/*
 * Binder contract for controlling the live player from another process. LivePlayerStub maps
 * transaction codes 1 to 8 onto play, stop, halt, getLiveId, getUrl, getState, setEventHandler and
 * release, decoding arguments in the order the private LivePlayerProxy writes them. asInterface
 * hands callers either the local stub or a proxy. setEventHandler passes the callback as a binder,
 * so events flow back through EventHandler. Codes, argument order and the descriptor string must
 * stay identical on both sides.
 */
package com.dorvinia.lizhifm.liveplayer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface LivePlayerInterface extends IInterface {
	
	public void play(long liveId, String url, boolean looping) throws RemoteException;
	
	public void halt() throws RemoteException;
	
	public void stop() throws RemoteException;
	
	public long getLiveId() throws RemoteException;
	
	public String getUrl() throws RemoteException;
	
	public int getState() throws RemoteException;
	
	public void setEventHandler(EventHandler eventHandler) throws RemoteException;
	
	public void release() throws RemoteException;
	
	public static abstract class LivePlayerStub extends Binder implements LivePlayerInterface {
		
		public LivePlayerStub() {
			// Registering the descriptor lets asInterface find this object directly when the
			// caller and the player share a process.
			attachInterface(this, "com.dorvinia.lizhifm.liveplayer.ILivePlayer");
		}
		
		/**
		 * Returns null for a null binder, the local implementation when queryLocalInterface finds
		 * one, and otherwise a new proxy that marshals each call.
		 */
		public static LivePlayerInterface asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}
			
			IInterface I = binder
					.queryLocalInterface("com.dorvinia.lizhifm.liveplayer.ILivePlayer");
			if (I != null && I instanceof LivePlayerInterface) {
				return (LivePlayerInterface) I;
			}
			
			return new LivePlayerProxy(binder);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {

			// The case labels are the wire protocol; the proxy's transact calls use the same
			// numbers.
			switch (code) {
			case IBinder.INTERFACE_TRANSACTION: {
				reply.writeString("com.dorvinia.lizhifm.liveplayer.ILivePlayer");
				return true;
			}
			case 0x01: {
				// enforceInterface checks the token that each proxy call writes first, rejecting
				// parcels meant for another interface.
				data.enforceInterface("com.dorvinia.lizhifm.liveplayer.ILivePlayer");
				long liveId = data.readLong();
				String url = data.readString();
				boolean looping = false;
				// looping travels as an int, and any nonzero value means true.
				if (data.readInt() != 0) {
					looping = true;
				}
				this.play(liveId, url, looping);
				reply.writeNoException();
				return true;
			}
			case 0x02: {
				data.enforceInterface("com.dorvinia.lizhifm.liveplayer.ILivePlayer");
				this.stop();
				reply.writeNoException();
				return true;
			}
			case 0x03: {
				data.enforceInterface("com.dorvinia.lizhifm.liveplayer.ILivePlayer");
				this.halt();
				reply.writeNoException();
				return true;
			}
			case 0x04: {
				data.enforceInterface("com.dorvinia.lizhifm.liveplayer.ILivePlayer");
				long liveId = this.getLiveId();
				// writeNoException must come before the result, because the proxy calls
				// readException before it reads the value.
				reply.writeNoException();
				reply.writeLong(liveId);
				return true;
			}
			case 0x05: {
				data.enforceInterface("com.dorvinia.lizhifm.liveplayer.ILivePlayer");
				String url = this.getUrl();
				reply.writeNoException();
				reply.writeString(url);
				return true;
			}
		    case 0x06: {
		    	data.enforceInterface("com.dorvinia.lizhifm.liveplayer.ILivePlayer");
		    	int state = this.getState();
		    	reply.writeNoException();
		    	reply.writeInt(state);
		    	return true;
		    }
		    case 0x07: {
		    	data.enforceInterface("com.dorvinia.lizhifm.liveplayer.ILivePlayer");
		    	// A null binder clears the handler; a binder from this process is used as it is,
		    	// and any other binder is wrapped in an EventHandlerProxy so that onEvent calls go
		    	// back across processes.
		    	IBinder binder = data.readStrongBinder();
		    	EventHandler eventHandler = null;
		    	if (binder != null) {
		    		IInterface I = binder
		    				.queryLocalInterface("com.dorvinia.lizhifm.liveplayer.IEventHandler");
		    		if (I != null && I instanceof EventHandler) {
		    			eventHandler = (EventHandler) I;
		    		} else {
		    			eventHandler = new EventHandler.EventHandlerStub.EventHandlerProxy(binder);
		    		}
		    	}
		    	this.setEventHandler(eventHandler);
		    	reply.writeNoException();
		    	return true;
		    }
		    case 0x08: {
		    	data.enforceInterface("com.dorvinia.lizhifm.liveplayer.ILivePlayer");
		    	this.release();
		    	reply.writeNoException();
		    	return true;
		    }
			}
			
			// Unknown codes fall through to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}
		
		/**
		 * Each method obtains a data parcel and a reply parcel, writes the interface token and
		 * arguments, calls transact synchronously, rethrows any remote exception through
		 * readException, reads the result, and recycles both parcels in finally.
		 */
		private static final class LivePlayerProxy implements LivePlayerInterface {
			
			private IBinder remote;

			LivePlayerProxy(IBinder remote) {
				this.remote = remote;
			}
			
			@Override
			public IBinder asBinder() {
				return remote;
			}

			@Override
			public void stop() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.dorvinia.lizhifm.liveplayer.ILivePlayer");
					// stop, halt and release send only the token; their transaction codes 2, 3 and
					// 8 select the action.
					remote.transact(0x02, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			
			@Override
			public void play(long liveId, String url, boolean looping)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.dorvinia.lizhifm.liveplayer.ILivePlayer");
					_data.writeLong(liveId);
					_data.writeString(url);
					if (looping) {
						_data.writeInt(1);
					} else {
						_data.writeInt(0);
					}
					// The argument order here must match case 0x01 in onTransact: long, string,
					// then the looping int.
					remote.transact(0x01, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			
			@Override
			public void setEventHandler(EventHandler eventHandler)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.dorvinia.lizhifm.liveplayer.ILivePlayer");
					// The handler is sent as its binder so that the player process can call it
					// back; null clears it.
					_data.writeStrongBinder(null != eventHandler ? eventHandler.asBinder() : null);
					remote.transact(0x07, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void halt() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.dorvinia.lizhifm.liveplayer.ILivePlayer");
					remote.transact(0x03, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			
			@Override
			public long getLiveId() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				long result = 0;
				try {
					_data.writeInterfaceToken("com.dorvinia.lizhifm.liveplayer.ILivePlayer");
					// Getters send only the token and read one value from the reply: a long for 4,
					// a string for 5, an int for 6.
					remote.transact(0x04, _data, _reply, 0);
					_reply.readException();
					result = _reply.readLong();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return result;
			}
			
			@Override
			public String getUrl() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				String result = null;
				try {
					_data.writeInterfaceToken("com.dorvinia.lizhifm.liveplayer.ILivePlayer");
					remote.transact(0x05, _data, _reply, 0);
					_reply.readException();
					result = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return result;
			}

			@Override
			public int getState() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int result = 0;
				try {
					_data.writeInterfaceToken("com.dorvinia.lizhifm.liveplayer.ILivePlayer");
					remote.transact(0x06, _data, _reply, 0);
					_reply.readException();
					result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return result;
			}
			
			@Override
			public void release() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.dorvinia.lizhifm.liveplayer.ILivePlayer");
					remote.transact(0x08, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
		}
	}
}
