/*
 * Hands NetworkTask command id 40 together with a request and a parser that are created in field
 * initializers and returned without copying by the getters.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.UploadProgramRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.UploadProgramResponseParser;

/**
 * Task for command 40, pairing an UploadProgramRequest with a UploadProgramResponseParser. Its priority is 0,
 * not 1.
 */
public final class ProtocolTask40 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 40;
    }

    /**
     * Private and not reassigned in this class, so the same request and parser objects serve every
     * call made on one task instance.
     */
    private UploadProgramRequest request = new UploadProgramRequest();
    private UploadProgramResponseParser response = new UploadProgramResponseParser();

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
