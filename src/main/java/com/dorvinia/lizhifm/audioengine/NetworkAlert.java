/*
 * Carries two calls across a Binder boundary, so the player process can ask the app about the
 * mobile data alert. The stub receives transactions and maps code 1 to onNetworkAlert and code 2
 * to isConnected. The proxy sends the same codes from the calling side. asInterface picks between
 * them: it returns the local object when it lives in the same process, and otherwise wraps the
 * binder in a proxy. Both sides must agree on the descriptor and the codes.
 */
package com.dorvinia.lizhifm.audioengine;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback from the player process to the app: asks whether the mobile data alert applies
 * and shows it.
 */
public interface NetworkAlert extends IInterface {

    public static abstract class NetworkAlertStub extends Binder implements NetworkAlert {
        private static final String DESCRIPTOR = "com.dorvinia.lizhifm.audioengine.NetworkAlert";

        public NetworkAlertStub() {
            // Registers this object under the descriptor, so queryLocalInterface on this binder
            // returns the stub itself and same-process callers skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        public static NetworkAlert asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A non-null result means the caller shares the process; a binder from another process
            // yields null here and gets a proxy.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof NetworkAlert) {
                return (NetworkAlert) local;
            }
            return new NetworkAlertProxy(binder);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                // Checks the interface token the proxy writes first; a parcel written for another
                // descriptor fails here instead of running the call.
                data.enforceInterface(DESCRIPTOR);
                onNetworkAlert();
                reply.writeNoException();
                return true;
            } else if (code == 2) {
                data.enforceInterface(DESCRIPTOR);
                boolean result = isConnected();
                reply.writeNoException();
                // The boolean travels as an int, 1 or 0; the proxy reads any nonzero value as
                // true.
                reply.writeInt(result ? 1 : 0);
                return true;
            } else if (code == 1598968902) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes this interface does not define fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static final class NetworkAlertProxy implements NetworkAlert {
            private IBinder remote;

            NetworkAlertProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void onNetworkAlert() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows on this side an exception the stub reported; writeNoException there
                    // means none was reported.
                    reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean isConnected() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Shows the mobile data alert on the app side.
     */
    void onNetworkAlert() throws RemoteException;

    /**
     * True while the mobile data alert applies, so downloads wait on mobile networks.
     */
    boolean isConnected() throws RemoteException;
}
