// Stand-in for the car head unit SDK (com.bosch.myspin.serversdk): no car head unit is connected here, so the
// app runs as on a phone alone. It keeps the listeners that register, and tells them nothing, since the
// connection never changes.
package com.bosch.myspin.serversdk;

import android.app.Application;
import android.app.Dialog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MySpinServerSDK {
    private static final MySpinServerSDK INSTANCE = new MySpinServerSDK();
    private final CopyOnWriteArrayList<ConnectionStateListener> connectionListeners = new CopyOnWriteArrayList<ConnectionStateListener>();
    private final CopyOnWriteArrayList<OnCarDataChangeListener> carDataListeners = new CopyOnWriteArrayList<OnCarDataChangeListener>();
    private Application application;

    public interface ConnectionStateListener {
        void onConnectionStateChanged(boolean isConnected);
    }

    private MySpinServerSDK() {
    }

    public static MySpinServerSDK sharedInstance() {
        return INSTANCE;
    }

    public void registerApplication(Application application) throws MySpinException {
        this.application = application;
    }

    /** Whether a car head unit is connected: never, here. */
    public boolean isConnected() {
        return false;
    }

    /** Shows a dialog on the head unit; there is none, so it stays on the phone. */
    public void registerDialog(Dialog dialog) throws MySpinException {
        if (!isConnected()) {
            throw new MySpinException("no head unit connected");
        }
    }

    public void registerConnectionStateListener(ConnectionStateListener listener) throws MySpinException {
        connectionListeners.addIfAbsent(listener);
    }

    public void unregisterConnectionStateListener(ConnectionStateListener listener) throws MySpinException {
        connectionListeners.remove(listener);
    }

    public void registerCarDataChangedListener(OnCarDataChangeListener listener) throws MySpinException {
        carDataListeners.addIfAbsent(listener);
    }

    public void unregisterCarDataChangedListener(OnCarDataChangeListener listener) throws MySpinException {
        carDataListeners.remove(listener);
    }

    /** Whether the car's data of that key may be read: no car, no data. */
    public boolean canAccessVehicleData(long key) {
        return false;
    }

    public Map<String, Object> getVehicleData(long key) throws MySpinException {
        throw new MySpinException("no vehicle data: no head unit connected");
    }
}
