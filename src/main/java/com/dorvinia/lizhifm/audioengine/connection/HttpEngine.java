/*
 * Lazily created singleton that makes sure ConnectionHelper is running, exposes a
 * ConnectionService as taskManager, and hands out task ids.
 */
package com.dorvinia.lizhifm.audioengine.connection;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class HttpEngine {

    private static HttpEngine instance;

    public static HttpEngine getInstance() {
        if(instance == null) {
            instance = new HttpEngine();
        }
        return instance;
    }

    private HttpEngine() {
        Logger.debug("HttpEngine", "new HttpEngine");
        ConnectionHelper.getInstance();
        this.requestCounter = 0;
    }

    public final ConnectionService taskManager = new ConnectionServiceImpl(this);

    private int requestCounter;

    /**
     * Ids start at 1 and grow by one under the instance monitor; once the counter reaches
     * Integer.MAX_VALUE it restarts, so the next id is 1.
     */
    final int nextIndex() {
        synchronized (this) {
            if(this.requestCounter >= Integer.MAX_VALUE) {
                this.requestCounter = 0;
            }
            return ++this.requestCounter;
        }
    }

}
