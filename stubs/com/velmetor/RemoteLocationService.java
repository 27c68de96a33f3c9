// Stand-in for the AMap location SDK's internals that the first commit's com.velmetor.CellWifiLocator calls: the positioning service of another AMap app on the device, which is not there: it never binds,
// and has no location to give.
package com.velmetor;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

public class RemoteLocationService {
    public Context context;
    public ServiceConnection connection;
    public ServiceCallback callback;
    public IBinder boundService;
    public boolean released;

    public interface ServiceCallback {
        /** 0 ready, -1 not bound. */
        void onServiceStateChanged(int state);
    }

    public RemoteLocationService(Context context) {
        this.context = context;
    }

    /** Binds the remote service: there is none, so it stays unbound. */
    public void bind() {
        if (callback != null) {
            callback.onServiceStateChanged(-1);
        }
    }

    public LocationResult requestLocation() {
        return null;
    }
}
