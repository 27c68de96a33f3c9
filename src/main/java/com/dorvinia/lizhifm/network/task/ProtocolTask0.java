/*
 * Binds command id 0 to an ITRegisterRequest and a ResponseReaderBanner, created once per task and
 * returned by the NetworkTask overrides.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.ITRegisterRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderBanner;

public final class ProtocolTask0 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 0;
    }

    /**
     * Never reassigned, so each getRequest call yields this same object and fields set on it
     * persist between calls.
     */
    private ITRegisterRequest request = new ITRegisterRequest();
    private ResponseReaderBanner response = new ResponseReaderBanner();

    @Override
    public final BaseRequest getRequest() {
        return request;
    }

    @Override
    public final ResponseParser getResponse() {
        return response;
    }

    /**
     * Returns the constant 1 for every instance; no field or request contents affect it.
     */
    @Override
    public final int getFlags() {
        return 1;
    }
}
