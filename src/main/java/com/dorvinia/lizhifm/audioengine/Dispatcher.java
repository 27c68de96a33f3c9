/*
 * Carries player commands and queries across processes with hand-written Binder marshalling. A
 * caller gets a Dispatcher from asInterface. When the stub lives in another process, each call
 * goes through DispatcherProxy, which writes the interface token and the arguments into a Parcel
 * and calls transact with a fixed code. DispatcherStub.onTransact checks the token, reads the
 * arguments back in the same order, runs the matching abstract method and writes the no-exception
 * marker followed by any result. A Parcel carries no field names, so argument order and codes must
 * match on both sides.
 */
package com.dorvinia.lizhifm.audioengine;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dorvinia.lizhifm.model.PlayingProgramData;

import java.util.List;

/**
 * Binder contract of the player in the ":player" process (AudioEnginePlayer is the stub, bound by
 * AudioPlayerProxy through MediaPlayerService); stub and proxy use the same transaction codes.
 */
public interface Dispatcher extends IInterface {

    public static abstract class DispatcherStub extends Binder implements Dispatcher {
        /**
         * Written first into every request and checked by enforceInterface. A request carrying
         * another token makes enforceInterface throw a SecurityException before any argument is
         * read.
         */
        private static final String DESCRIPTOR = "com.dorvinia.lizhifm.audioengine.Dispatcher";

        public DispatcherStub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
            // hands it back directly.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object in the same process, else a proxy over the binder; null for null.
         */
        public static Dispatcher asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Inside the stub's own process this finds the stub itself, so calls are plain Java
            // calls with no Parcel and arguments passed by reference. From another process it
            // yields null, and the binder is wrapped in a proxy.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof Dispatcher) {
                return (Dispatcher) local;
            }
            return new DispatcherProxy(binder);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads programId, then coverPath, the order setRadioCover in the proxy writes
                    // them; swapping either side would misread the stream.
                    setRadioCover(data.readLong(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    // The binder the proxy wrote is turned back into a NetworkAlert by
                    // NetworkAlert.NetworkAlertStub.asInterface before registerNetworkAlert
                    // receives it.
                    registerNetworkAlert(NetworkAlert.NetworkAlertStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case 3: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same pattern as case 2, with
                    // IPlayerStateResponse.PlayerStateStub.asInterface wrapping the binder.
                    registerPlayerStateResponse(IPlayerStateResponse.PlayerStateStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case 4: {
                    data.enforceInterface(DESCRIPTOR);
                    // A leading int says whether a PlayingProgramData follows. A 0 gives null and
                    // nothing more is read; otherwise CREATOR rebuilds the object from the rest of
                    // the parcel.
                    setPlayingProgram(data.readInt() != 0 ? PlayingProgramData.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                }
                case 5: {
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the reads run url, programKey,
                    // position, duration, the autoPlay int, then the presence flag and the
                    // program. That is exactly the proxy's write order; reordering these arguments
                    // would misread the parcel.
                    playTrack(data.readString(), data.readString(), data.readInt(), data.readInt(), data.readInt() != 0, data.readInt() != 0 ? PlayingProgramData.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                }
                case 6: {
                    data.enforceInterface(DESCRIPTOR);
                    // createStringArrayList pairs with writeStringList, so a null list written by
                    // the proxy comes back as null, not as an empty list.
                    saveValidCdnHost(data.readString(), data.createStringArrayList());
                    reply.writeNoException();
                    return true;
                }
                case 7: {
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans travel as ints, and any nonzero value reads as true.
                    enable(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case 8: {
                    data.enforceInterface(DESCRIPTOR);
                    // The result comes after writeNoException because the proxy calls
                    // readException before it reads the int.
                    boolean result = switchUrl(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 9: {
                    data.enforceInterface(DESCRIPTOR);
                    // Calls with no arguments and no result still write the marker, which the
                    // proxy's readException consumes.
                    togglePlay();
                    reply.writeNoException();
                    return true;
                }
                case 10: {
                    data.enforceInterface(DESCRIPTOR);
                    setSpeed(data.readFloat());
                    reply.writeNoException();
                    return true;
                }
                case 11: {
                    data.enforceInterface(DESCRIPTOR);
                    seekTo(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case 12: {
                    data.enforceInterface(DESCRIPTOR);
                    stop(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case 13: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getPlayState();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 14: {
                    data.enforceInterface(DESCRIPTOR);
                    setVolume(data.readFloat());
                    reply.writeNoException();
                    return true;
                }
                case 15: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getDuration();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 16: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getPosition();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 17: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getProgramKey();
                    reply.writeNoException();
                    // writeString accepts null, so a null key reaches the caller as null.
                    reply.writeString(result);
                    return true;
                }
                case 18: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getUrl();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 19: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getStatus();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 20: {
                    data.enforceInterface(DESCRIPTOR);
                    clearPlayerCache();
                    reply.writeNoException();
                    return true;
                }
                case 21: {
                    data.enforceInterface(DESCRIPTOR);
                    // Written with writeFloat, so the proxy has to read it back with readFloat.
                    float result = getBufferedFraction();
                    reply.writeNoException();
                    reply.writeFloat(result);
                    return true;
                }
                case 22: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isPlaying();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                // This is the value of IBinder.INTERFACE_TRANSACTION. It answers with the
                // descriptor alone, with no token check and no marker, so a caller can learn which
                // interface the binder serves.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes not listed go to Binder.onTransact, which handles the platform's own
                    // codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class DispatcherProxy implements Dispatcher {
            /**
             * Binder of the remote stub; every proxy call transacts on it.
             */
            private IBinder remote;

            DispatcherProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                // Returns the remote binder, not this proxy, so passing this Dispatcher on in a
                // Parcel sends the stub's own binder.
                return this.remote;
            }

            @Override
            public final void setRadioCover(long programId, String coverPath) throws RemoteException {
                // Both parcels come from the Parcel pool and are recycled in finally, even when
                // transact or readException throws. Every proxy method below repeats this shape.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(programId);
                    data.writeString(coverPath);
                    // Flags 0 make the call synchronous: the thread blocks until the stub's
                    // onTransact returns, and a dead player process shows up as a RemoteException
                    // (DeadObjectException).
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows any exception the stub side wrote into the reply; otherwise it
                    // consumes the no-exception marker.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void registerNetworkAlert(NetworkAlert alert) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null alert is sent as a null binder.
                    data.writeStrongBinder(alert != null ? alert.asBinder() : null);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void registerPlayerStateResponse(IPlayerStateResponse response) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(response != null ? response.asBinder() : null);
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void setPlayingProgram(PlayingProgramData programData) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The presence flag goes first, then the program's own fields through
                    // writeToParcel; case 4 reads the flag before calling CREATOR.
                    if (programData != null) {
                        data.writeInt(1);
                        programData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void playTrack(String url, String programKey, int position, int duration, boolean autoPlay, PlayingProgramData programData) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(url);
                    data.writeString(programKey);
                    data.writeInt(position);
                    data.writeInt(duration);
                    // autoPlay is sent as 1 or 0 before the program's presence flag, matching the
                    // read order in case 5.
                    data.writeInt(autoPlay ? 1 : 0);
                    if (programData != null) {
                        data.writeInt(1);
                        programData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.remote.transact(5, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void saveValidCdnHost(String host, List<String> hosts) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(host);
                    // writeStringList writes the count, or -1 for a null list, followed by each
                    // string.
                    data.writeStringList(hosts);
                    this.remote.transact(6, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void enable(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(enabled ? 1 : 0);
                    this.remote.transact(7, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean switchUrl(String url) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(url);
                    this.remote.transact(8, data, reply, 0);
                    reply.readException();
                    // Read only after readException, because the reply holds the marker before the
                    // result; any nonzero int counts as true.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void togglePlay() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent; the stub reads nothing further.
                    this.remote.transact(9, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void setSpeed(float speed) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeFloat(speed);
                    this.remote.transact(10, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void seekTo(int position) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(position);
                    this.remote.transact(11, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void stop(boolean notify) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // notify goes as 1 or 0, and case 12 turns any nonzero value back into true.
                    data.writeInt(notify ? 1 : 0);
                    this.remote.transact(12, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int getPlayState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(13, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void setVolume(float volume) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeFloat(volume);
                    this.remote.transact(14, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int getDuration() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(15, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int getPosition() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(16, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getProgramKey() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(17, data, reply, 0);
                    reply.readException();
                    // May return null, since the stub writes the string with writeString, which
                    // accepts null.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getUrl() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(18, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int getStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(19, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void clearPlayerCache() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(20, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final float getBufferedFraction() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(21, data, reply, 0);
                    reply.readException();
                    // Read as a float to match writeFloat in case 21.
                    return reply.readFloat();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean isPlaying() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(22, data, reply, 0);
                    reply.readException();
                    // Uses the same boolean-as-int decoding as switchUrl.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Each declaration below is served by one case of onTransact and one proxy method, both using
     * the same code: 1 here, up to 22 for isPlaying.
     */
    void setRadioCover(long programId, String coverPath) throws RemoteException;

    void registerNetworkAlert(NetworkAlert alert) throws RemoteException;

    void registerPlayerStateResponse(IPlayerStateResponse response) throws RemoteException;

    void setPlayingProgram(PlayingProgramData programData) throws RemoteException;

    /**
     * Code 5. The parcel carries six values, and the last one is optional behind its presence
     * flag.
     */
    void playTrack(String url, String programKey, int position, int duration, boolean autoPlay, PlayingProgramData programData) throws RemoteException;

    /**
     * Code 6. host is a single string and hosts a list, written in that order.
     */
    void saveValidCdnHost(String host, List<String> hosts) throws RemoteException;

    void enable(boolean enabled) throws RemoteException;

    /**
     * Code 8, the only call that both takes an argument and returns a value.
     */
    boolean switchUrl(String url) throws RemoteException;

    void togglePlay() throws RemoteException;

    void setSpeed(float speed) throws RemoteException;

    void seekTo(int position) throws RemoteException;

    void stop(boolean notify) throws RemoteException;

    /**
     * Code 13. Like getDuration, getPosition and getStatus, it returns a plain int read after the
     * no-exception marker.
     */
    int getPlayState() throws RemoteException;

    void setVolume(float volume) throws RemoteException;

    int getDuration() throws RemoteException;

    int getPosition() throws RemoteException;

    /**
     * Codes 17 and 18 return strings that may be null.
     */
    String getProgramKey() throws RemoteException;

    String getUrl() throws RemoteException;

    int getStatus() throws RemoteException;

    void clearPlayerCache() throws RemoteException;

    /**
     * Code 21, the only float result.
     */
    float getBufferedFraction() throws RemoteException;

    /**
     * Code 22, the highest in use. Adding a method needs a new case in onTransact and a proxy
     * method that share the next free code.
     */
    boolean isPlaying() throws RemoteException;
}
