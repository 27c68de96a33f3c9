/*
 * Defines network task 87. It pairs a public IdRequest2 field with a public ResponseRelation
 * parser field and has no getFlags override.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.IdRequest2;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseRelation;

public final class Scene87 extends NetworkTask {
    /**
     * Being public and non-final, these fields can be reassigned from outside, and the getters
     * below return whatever object is currently stored.
     */
    public IdRequest2 request = new IdRequest2();
    public ResponseRelation response = new ResponseRelation();

    @Override
    public final int getCommandId() {
        return 87;
    }

    @Override
    public final BaseRequest getRequest() {
        return this.request;
    }

    @Override
    public final ResponseParser getResponse() {
        return this.response;
    }
}
