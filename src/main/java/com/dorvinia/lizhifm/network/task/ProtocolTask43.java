/*
 * Pairs command id 43 with a KeyRequest and a ResponseReaderBishop, each made once per task;
 * getFlags is not overridden, so its value comes from NetworkTask.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.KeyRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderBishop;

public final class ProtocolTask43 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 43;
    }

    /**
     * getRequest returns this one object on every call, typed as BaseRequest.
     */
    private KeyRequest request = new KeyRequest();
    private ResponseReaderBishop response = new ResponseReaderBishop();

    @Override
    public final BaseRequest getRequest() {
        return request;
    }

    @Override
    public final ResponseParser getResponse() {
        return response;
    }
}
