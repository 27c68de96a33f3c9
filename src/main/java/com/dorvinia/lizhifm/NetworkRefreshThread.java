/*
 * Background thread that clears the cached network location and then fetches it again, so the
 * fetch starts from an emptied cache.
 */
package com.dorvinia.lizhifm;

import com.dorvinia.lizhifm.util.HttpUtils2;

final class NetworkRefreshThread extends Thread {
    final NetworkChangeListener listener;

    NetworkRefreshThread(NetworkChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        HttpUtils2.clearCachedLocation();
        HttpUtils2.fetchNetLocation();
    }
}
