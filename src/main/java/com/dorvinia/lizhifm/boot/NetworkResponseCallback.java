package com.dorvinia.lizhifm.boot;

import com.dorvinia.lizhifm.network.NetworkListener;
import com.dorvinia.lizhifm.network.NetworkResponse;

/**
 * Network listener that has every response clear its cache; the stored service is never
 * read here.
 */
final class NetworkResponseCallback implements NetworkListener {
    final NotifyReceiver.NotifyService service;

    NetworkResponseCallback(NotifyReceiver.NotifyService service) {
        this.service = service;
    }

    @Override
    public final void onResponse(NetworkResponse response) {
        response.clearCache();
    }
}
