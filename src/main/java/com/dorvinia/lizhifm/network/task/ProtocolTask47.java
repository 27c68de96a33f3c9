/*
 * Gives NetworkTask command id 47 and a request and parser that exist from construction and are
 * returned by reference on every getter call.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.LongListFetchRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ProgramPropertyResponse;

/**
 * Task for command 47, pairing a LongListFetchRequest with a ProgramPropertyResponse. Its priority is 1.
 */
public final class ProtocolTask47 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 47;
    }

    /**
     * Neither field is reassigned in this class, so callers of one task share the same request
     * state and the same parser object.
     */
    private LongListFetchRequest request = new LongListFetchRequest();
    private ProgramPropertyResponse response = new ProgramPropertyResponse();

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
