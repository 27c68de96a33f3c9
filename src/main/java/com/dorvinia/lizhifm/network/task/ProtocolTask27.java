/*
 * Associates command id 27 with a ThreeStringRequest and a ResponseReaderCable, created as the
 * task is constructed, and reports flags 1.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.ThreeStringRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderCable;

public final class ProtocolTask27 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 27;
    }

    /**
     * Held for the task's lifetime and never replaced, so state placed in the request by one
     * caller is visible to the next getRequest call.
     */
    private ThreeStringRequest request = new ThreeStringRequest();
    private ResponseReaderCable response = new ResponseReaderCable();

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
