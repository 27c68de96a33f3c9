/*
 * Carries what BaseDao.dispatchAll posts to a listener's Looper: the registry, the listener stored
 * as key, and the subscriber string stored as listener.
 */
package com.dorvinia.lizhifm.sdk.listener;

final class DispatchTask implements Runnable {

    final Object listener;
    final Object key;
    final ListenerRegistry registry;

    DispatchTask(ListenerRegistry lRegistry, Object k, Object l) {
        registry = lRegistry;
        key = k;
        listener = l;
    }

    @Override
    public final void run() {
    }
}
