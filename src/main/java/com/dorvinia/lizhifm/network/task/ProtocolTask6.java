/*
 * Binds command id 6 to a SingleStringRequest and a ResponseReaderBuffer, both allocated in field
 * initializers, and reports flags 1.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.SingleStringRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderBuffer;

public final class ProtocolTask6 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 6;
    }

    /**
     * Kept for the task's lifetime; each getRequest or getResponse call returns one of these same
     * two objects.
     */
    private SingleStringRequest request = new SingleStringRequest();
    private ResponseReaderBuffer response = new ResponseReaderBuffer();

    @Override
    public final BaseRequest getRequest() {
        return request;
    }

    @Override
    public final ResponseParser getResponse() {
        return response;
    }

    @Override
    public final int getFlags() {
        return 1;
    }
}
