/*
 * Core state listener for the main process. When the core service is lost it rebinds through the
 * worker, and on a state change it only logs when a restart is requested for a state that does not
 * keep the process.
 */
package com.dorvinia.lizhifm.startup;

import com.dorvinia.lizhifm.network.CoreState;
import com.dorvinia.lizhifm.network.CoreStateListener;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class NetworkStateListener implements CoreStateListener {
    final MainProcessWorker worker;

    NetworkStateListener(MainProcessWorker pWorker) {
        worker = pWorker;
    }

    @Override
    public final void onServiceLost() {
        // The application is used as the bind context, and the worker starts the service again
        // before binding.
        worker.bindCoreService(worker.application);
    }

    @Override
    public final void onStateChanged(CoreState serviceState, boolean needRestart) {
        if (needRestart && !serviceState.keepProcess) {
            // Only logs. The process is not killed here.
            Logger.debug("now killing the working process....");
        }
    }
}
