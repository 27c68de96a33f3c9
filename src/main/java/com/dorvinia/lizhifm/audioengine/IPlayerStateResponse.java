/*
 * Defines five player callbacks sent over an Android Binder, with a stub that decodes incoming
 * transactions and a proxy that encodes outgoing ones. The proxy writes the interface token and
 * then each argument in a fixed order. It sends them under a per-method code: 1 state change, 2
 * event, 3 error, 4 progress, 5 program change. The stub checks the token, reads the arguments in
 * the same order and calls the matching method. asInterface returns the stub itself when the
 * binder is local, else wraps the binder in a proxy.
 */
package com.dorvinia.lizhifm.audioengine;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dorvinia.lizhifm.model.PlayingProgramData;

public interface IPlayerStateResponse extends IInterface {

    public static abstract class PlayerStateStub extends Binder implements IPlayerStateResponse {
        /**
         * Token written by every proxy call and checked by enforceInterface; also the key under
         * which attachInterface registers the stub for local lookup.
         */
        private static final String DESCRIPTOR = "com.dorvinia.lizhifm.audioengine.IPlayerStateResponse";

        public PlayerStateStub() {
            // Registers this object so queryLocalInterface on it returns the stub itself, letting
            // same-process callers skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object in the same process, else a proxy over the binder; null for null.
         */
        public static IPlayerStateResponse asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IPlayerStateResponse) {
                return (IPlayerStateResponse) local;
            }
            // A new proxy is created per call; it holds only the binder.
            return new PlayerStateProxy(binder);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes must match those the proxy passes to transact; a mismatch would call a
            // different method with misread arguments.
            if (code == 1) {
                data.enforceInterface(DESCRIPTOR);
                // Java evaluates arguments left to right, so the reads happen as string, int,
                // long, int, which is the proxy's write order; the last int becomes true for any
                // non-zero value.
                onPlayStateChanged(data.readString(), data.readInt(), data.readLong(), data.readInt() != 0);
                // Writes the success header that the proxy's readException reads first.
                reply.writeNoException();
                return true;
            } else if (code == 2) {
                data.enforceInterface(DESCRIPTOR);
                onPlayerEvent(data.readString(), data.readInt());
                reply.writeNoException();
                return true;
            } else if (code == 3) {
                data.enforceInterface(DESCRIPTOR);
                onPlayerError(data.readString(), data.readInt());
                reply.writeNoException();
                return true;
            } else if (code == 4) {
                data.enforceInterface(DESCRIPTOR);
                onProgressChanged(data.readString(), data.readFloat());
                reply.writeNoException();
                return true;
            } else if (code == 5) {
                data.enforceInterface(DESCRIPTOR);
                // Reads the presence int first and the program data only when it is non-zero, so a
                // null sent by the proxy arrives as null; the boolean int follows.
                onPlayingProgramChanged(data.readInt() != 0 ? PlayingProgramData.CREATOR.createFromParcel(data) : null, data.readInt() != 0);
                reply.writeNoException();
                return true;
            } else if (code == 1598968902) {
                reply.writeString(DESCRIPTOR);
                return true;
            } else {
                // Unknown codes fall to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class PlayerStateProxy implements IPlayerStateResponse {
            private IBinder remote;

            PlayerStateProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override // com.dorvinia.lizhifm.audioengine.IPlayerStateResponse
            public final void onPlayingProgramChanged(PlayingProgramData playingProgramData, boolean flag) throws RemoteException {
                // Both parcels come from the platform pool and go back in finally, even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(PlayerStateStub.DESCRIPTOR);
                    // A leading 1 or 0 marks whether program data follows, which the stub checks
                    // before reading it.
                    if (playingProgramData != null) {
                        data.writeInt(1);
                        playingProgramData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The boolean is sent as 1 or 0; the stub treats any non-zero int as true.
                    int flagValue = 1;
                    if (!flag) {
                        flagValue = 0;
                    }
                    data.writeInt(flagValue);
                    // Flag 0 makes a blocking call that returns after the remote onTransact has
                    // filled the reply.
                    this.remote.transact(5, data, reply, 0);
                    // Rethrows an exception the remote side recorded in the reply, else returns
                    // normally.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.dorvinia.lizhifm.audioengine.IPlayerStateResponse
            public final void onProgressChanged(String str, float progress) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(PlayerStateStub.DESCRIPTOR);
                    // The order string then float must match the stub's reads under code 4.
                    data.writeString(str);
                    data.writeFloat(progress);
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.dorvinia.lizhifm.audioengine.IPlayerStateResponse
            public final void onPlayerEvent(String str, int event) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(PlayerStateStub.DESCRIPTOR);
                    data.writeString(str);
                    data.writeInt(event);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.dorvinia.lizhifm.audioengine.IPlayerStateResponse
            public final void onPlayStateChanged(String str, int state, long time, boolean flag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(PlayerStateStub.DESCRIPTOR);
                    data.writeString(str);
                    // Written as string, int, long, then the flag int, the order the stub reads
                    // under code 1.
                    data.writeInt(state);
                    data.writeLong(time);
                    int flagValue = 1;
                    if (!flag) {
                        flagValue = 0;
                    }
                    data.writeInt(flagValue);
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.dorvinia.lizhifm.audioengine.IPlayerStateResponse
            public final void onPlayerError(String str, int error) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(PlayerStateStub.DESCRIPTOR);
                    data.writeString(str);
                    // The error code is sent as a plain int after the string and read back under
                    // code 3.
                    data.writeInt(error);
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Each method throws RemoteException because a proxy call can fail in transport.
     */
    void onPlayStateChanged(String str, int state, long time, boolean flag) throws RemoteException;

    void onPlayerError(String str, int error) throws RemoteException;

    void onPlayerEvent(String str, int event) throws RemoteException;

    void onPlayingProgramChanged(PlayingProgramData playingProgramData, boolean flag) throws RemoteException;

    void onProgressChanged(String str, float progress) throws RemoteException;
}
