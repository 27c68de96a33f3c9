/*
 * Registers command id 18 with a FourStringRequest and a ResponseReaderCamp, both created with the
 * task, and reports a constant flags value of 1.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.FourStringRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderCamp;

public final class ProtocolTask18 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 18;
    }

    /**
     * Created once per task; getRequest returns this instance every time rather than a fresh one.
     */
    private FourStringRequest request = new FourStringRequest();
    private ResponseReaderCamp response = new ResponseReaderCamp();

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
