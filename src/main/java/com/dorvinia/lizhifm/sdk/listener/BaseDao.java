/*
 * Gives each subclass a listener registry and fans a wildcard "*" event out to the registered
 * listeners. For each listener that was added with a Looper, it posts one DispatchTask per pending
 * subscriber onto that Looper's thread.
 */
package com.dorvinia.lizhifm.sdk.listener;

import android.os.Handler;
import android.os.Looper;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public abstract class BaseDao{
    public ListenerRegistry<Object,String> registry;
    
    public BaseDao() {
        registry = new DefaultRegistry(this);
    }
    
    /**
     * Nothing is posted while pauseCount is above zero, and "*" then stays queued in subscribers
     * for a later call. Subscribers are cleared only when at least one listener exists.
     */
    public final void dispatchAll() {
        registry.subscribers.add("*");
        ListenerRegistry<Object,String> listenerregistry = registry;
        if(listenerregistry.pauseCount <= 0) {
            Vector<Object> vector = listenerregistry.keys();
            if(vector.size() > 0) {
                // Holds one Handler per Looper, so listeners sharing a thread reuse a single
                // Handler within this call.
                HashMap<Looper, Handler> hashmap = new HashMap<Looper,Handler>();
                Object obj;
                for(Iterator<Object> iterator = vector.iterator(); iterator.hasNext();) {
                    obj = iterator.next();
                    Object obj1 = listenerregistry.listeners.get(obj);
                    Object obj2;
                    for(Iterator<String> iterator1 = listenerregistry.subscribers.iterator(); iterator1.hasNext();) {
                        if((obj2 = iterator1.next()) == null)
                                continue;
                        // The value can be null when remove() ran after keys() took its snapshot.
                        if(obj1 == null) {
                            Logger.debug("handle listener fatal unknown bug");
                            continue;
                        }
                        // Listeners added without a Looper hold a plain Object, so no task is
                        // posted for them.
                        if((obj1 instanceof Looper)) {
                            Looper looper    = (Looper)obj1;
                            Handler handler = hashmap.get(looper);
                            if(handler == null) {
                                handler = new Handler(looper);
                                hashmap.put(looper, handler);
                            }
                            handler.post(new DispatchTask(listenerregistry, obj, obj2));
                        }
                    }
                }
                listenerregistry.subscribers.clear();
            }
        }
    }
}
