/*
 * Provides command id 80 and a request and parser that are built in field initializers and
 * returned without replacement by the two getters.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.IdTypeRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.RadioSyncResponse;

/**
 * Task for command 80, pairing an IdTypeRequest with a RadioSyncResponse. Its priority is 1.
 */
public final class ProtocolTask80 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 80;
    }

    /**
     * Private and not reassigned in this class, so every call on one task shares this request and
     * this parser.
     */
    private IdTypeRequest request = new IdTypeRequest();
    private RadioSyncResponse response = new RadioSyncResponse();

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
