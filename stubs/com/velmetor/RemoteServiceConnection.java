// Stand-in for the AMap location SDK's internals that the first commit's com.velmetor.CellWifiLocator calls: the connection to the remote positioning service, telling its state to the callback.
package com.velmetor;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class RemoteServiceConnection implements ServiceConnection {
    private final RemoteLocationService service;
    private final RemoteLocationService.ServiceCallback callback;

    public RemoteServiceConnection(RemoteLocationService service, RemoteLocationService.ServiceCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service.boundService = binder;
        if (callback != null) {
            callback.onServiceStateChanged(0);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service.boundService = null;
        if (callback != null) {
            callback.onServiceStateChanged(-1);
        }
    }
}
