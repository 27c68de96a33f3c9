/*
 * Gives NetworkTask command id 68 with a request and parser constructed in field initializers,
 * returned by reference from getRequest and getResponse on every call.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.UploadImageRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ProgramUpdateResponse;

/**
 * Task for command 68, pairing an UploadImageRequest with a ProgramUpdateResponse. Its priority is 0,
 * unlike the tasks here that return 1.
 */
public final class ProtocolTask68 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 68;
    }

    /**
     * Private and never reassigned here, so data placed in the request through one getRequest call
     * remains there for the next caller on this task.
     */
    private UploadImageRequest request = new UploadImageRequest();
    private ProgramUpdateResponse response = new ProgramUpdateResponse();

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
