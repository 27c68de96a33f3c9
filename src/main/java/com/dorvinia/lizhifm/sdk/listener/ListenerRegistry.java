/*
 * Maps each listener to the Looper its events are posted on and collects subscriber strings that
 * BaseDao.dispatchAll drains. A pauseCount above zero holds dispatch back, and iterating the
 * copy-on-write subscriber set never throws on concurrent adds.
 */
package com.dorvinia.lizhifm.sdk.listener;

import android.os.Looper;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class ListenerRegistry<N,M> {

    // listener -> Looper to dispatch on, or a plain Object when none was given
    final Hashtable<N,Object> listeners = new Hashtable<N,Object>();
    final CopyOnWriteArraySet<M> subscribers = new CopyOnWriteArraySet<M>();
    int pauseCount = 0;

    final synchronized Vector<N> keys() {
        Vector<N> vector = new Vector<N>();
        vector.addAll(listeners.keySet());
        return vector;
    }

    public final synchronized void remove(N n) {
        listeners.remove(n);
    }

    /**
     * A listener already present keeps its first value. A null Looper stores a plain Object
     * instead, because Hashtable rejects null values.
     */
    public final synchronized void add(N n, Looper looper) {
        if (!listeners.containsKey(n)) {
            if(looper == null) {
                listeners.put(n,new Object());
            }
            else {
                listeners.put(n, looper);
            }
        }
    }
}
