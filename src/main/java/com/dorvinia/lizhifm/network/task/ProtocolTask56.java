/*
 * Associates command id 56 with a LongIntRequest and a ResponseReaderBuckle built with the task,
 * and reports flags 1.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.LongIntRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderBuckle;

public final class ProtocolTask56 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 56;
    }

    /**
     * The getters widen these to BaseRequest and ResponseParser, so callers need a cast to reach
     * subtype members.
     */
    private LongIntRequest request = new LongIntRequest();
    private ResponseReaderBuckle response = new ResponseReaderBuckle();

    @Override
    public final BaseRequest getRequest() {
        return request;
    }

    @Override
    public final ResponseParser getResponse() {
        return response;
    }

    /**
     * Constant, not derived from the request.
     */
    @Override
    public final int getFlags() {
        return 1;
    }
}
