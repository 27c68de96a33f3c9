/*
 * Maps command id 144 to a RadioInfoUpdateRequest paired with a ResponseReaderCarrot, each
 * allocated in a field initializer as the task is constructed.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.RadioInfoUpdateRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderCarrot;

public final class ProtocolTask144 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 144;
    }

    /**
     * Typed as RadioInfoUpdateRequest here, but getRequest exposes it only as BaseRequest, so
     * callers need a cast to reach subtype members.
     */
    private RadioInfoUpdateRequest request = new RadioInfoUpdateRequest();
    private ResponseReaderCarrot response = new ResponseReaderCarrot();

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
