/*
 * Registers command id 355 with a TwoLongRequest and a ResponseReaderBugle, and returns 0 from
 * getFlags.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.TwoLongRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderBugle;

public final class ProtocolTask355 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 355;
    }

    /**
     * These instances exist from construction onward, so the getters never return null, and the
     * same pair is returned on every call.
     */
    private TwoLongRequest request = new TwoLongRequest();
    private ResponseReaderBugle response = new ResponseReaderBugle();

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
        return 0;
    }
}
