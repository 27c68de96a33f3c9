/*
 * Pairs command id 192 with a SendMessageRequest and a ResponseReaderCabin, each made once per
 * task; getFlags is not overridden, so that value comes from NetworkTask.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.SendMessageRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderCabin;

public final class ProtocolTask192 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 192;
    }

    /**
     * Private and not reassigned in this class, so getRequest always yields the object created
     * here.
     */
    private SendMessageRequest request = new SendMessageRequest();
    private ResponseReaderCabin response = new ResponseReaderCabin();

    @Override
    public final BaseRequest getRequest() {
        return request;
    }

    @Override
    public final ResponseParser getResponse() {
        return response;
    }
}
