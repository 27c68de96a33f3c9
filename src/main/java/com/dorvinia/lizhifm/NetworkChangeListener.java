/*
 * Binder callback stub that handles each network change in two independent ways. It posts the new
 * network type to the main handler, which fans it out to the core's listeners. It also starts a
 * new thread that refreshes the network location.
 */
package com.dorvinia.lizhifm;

import android.os.RemoteException;

import com.dorvinia.lizhifm.coreservices.IOnNetworkChange;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class NetworkChangeListener extends IOnNetworkChange.Stub {
    final LizhiCore service;

    NetworkChangeListener(LizhiCore service) {
        this.service = service;
    }

    @Override
    public final void onNetworkChanged(int networkType) throws RemoteException {
        Logger.debug("yks fireState IOnNetworkChange");
        StateDispatchTask stateDispatchTask = new StateDispatchTask(this, networkType);
        LizhiApplicationDelegate.mainHandler.post(stateDispatchTask);
        NetworkRefreshThread networkRefreshThread = new NetworkRefreshThread(this);
        networkRefreshThread.start();
    }
}
