package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.CommentRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseUnlaudProgram;

/**
 * Task for command 146, pairing a CommentRequest with a ResponseUnlaudProgram. It does not override
 * getPriority, so it uses whatever NetworkTask returns.
 */
public final class ProtocolTask146 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 146;
    }

    private CommentRequest request = new CommentRequest();
    private ResponseUnlaudProgram response = new ResponseUnlaudProgram();

    @Override
    public final BaseRequest getRequest() {
        // Returns the same request object on every call, so the comment fields set on it persist.
        return request;
    }

    @Override
    public final ResponseParser getResponse() {
        // Returns the stored parser, not a new one.
        return response;
    }
}
