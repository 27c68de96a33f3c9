/*
 * Binds command id 288 to a PageRequest and a ResponseReaderBridge, both allocated with the task
 * and exposed through the NetworkTask overrides, with flags fixed at 1.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.PageRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderBridge;

public final class ProtocolTask288 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 288;
    }

    /**
     * Private, initialized at construction and not reassigned anywhere in the class, so getRequest
     * returns this one PageRequest for the task's lifetime.
     */
    private PageRequest request = new PageRequest();
    private ResponseReaderBridge response = new ResponseReaderBridge();

    @Override
    public final BaseRequest getRequest() {
        return request;
    }

    @Override
    public final ResponseParser getResponse() {
        // Returns the existing parser each time rather than building a new one.
        return response;
    }

    @Override
    public final int getFlags() {
        return 1;
    }
}
