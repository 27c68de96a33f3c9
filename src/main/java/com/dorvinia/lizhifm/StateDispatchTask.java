/*
 * Task run on the main handler that forwards one network type to every listener in the core's
 * listeners collection. An exception thrown by one listener is caught and ignored, so the
 * remaining listeners are still notified.
 */
package com.dorvinia.lizhifm;

import com.dorvinia.lizhifm.coreservices.IOnNetworkChange;

import java.util.Iterator;

final class StateDispatchTask implements Runnable {
    final NetworkChangeListener listener;

    final int state;

    StateDispatchTask(NetworkChangeListener listener, int state) {
        this.listener = listener;
        this.state = state;
    }

    @Override
    public final void run() {
        Iterator iterator = listener.service.listeners.iterator();
        do {
            if (!iterator.hasNext()) {
                return;
            }

            IOnNetworkChange localIOnNetworkChange = (IOnNetworkChange) iterator.next();
            try {
                localIOnNetworkChange.onNetworkChanged(state);
            } catch (Exception localException) {
            }
        } while (true);
    }
}
