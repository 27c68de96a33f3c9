package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.RangeRequest2;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReader63;

/**
 * Task for command 63, using a RangeRequest2 and a ResponseReader63. Its priority is 0, not 1.
 */
public final class ProtocolTask63 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 63;
    }

    private RangeRequest2 request;
    private ResponseReader63 response;

    @Override
    protected final BaseRequest codec() {
        // Returns whatever object the field currently holds, so every call gives back the same
        // one.
        return request;
    }

    @Override
    protected final ResponseParser createCodec() {
        // Returns the stored field as it stands; nothing is built here.
        return response;
    }

    @Override
    public final int getPriority() {
        return 0;
    }
}
