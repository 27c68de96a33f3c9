/*
 * Associates command id 71 with a CountsAndTextRequest and a ResponseReaderCedar, both created as
 * the task is constructed, and returns flags 1.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.CountsAndTextRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderCedar;

public final class ProtocolTask71 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 71;
    }

    /**
     * Returned as BaseRequest and ResponseParser by the getters, so callers need a cast to use
     * subtype members.
     */
    private CountsAndTextRequest request = new CountsAndTextRequest();
    private ResponseReaderCedar response = new ResponseReaderCedar();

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
