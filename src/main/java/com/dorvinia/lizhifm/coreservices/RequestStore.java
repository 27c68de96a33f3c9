package com.dorvinia.lizhifm.coreservices;

import com.dorvinia.lizhifm.h.socket.Callback;

/**
 * Request to Callback store.
 */
public interface RequestStore  {

    /**
     * Binds a callback to a request id.
     */
    int bindRequest(Callback response, int id);

    /**
     * Gets the callback of the specified request.
     */
    Callback getRequest(int id);


}
