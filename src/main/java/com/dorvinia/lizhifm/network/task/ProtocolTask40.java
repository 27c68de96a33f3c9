package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.UploadProgramRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReader40;

/**
 * Task for command 40, pairing an UploadProgramRequest with a ResponseReader40. Its priority is 0,
 * not 1.
 */
public final class ProtocolTask40 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 40;
    }

    private UploadProgramRequest request = new UploadProgramRequest();
    private ResponseReader40 response = new ResponseReader40();

    @Override
    protected final BaseRequest codec() {
        // Returns the same request object on every call, so the upload fields set on it stay for
        // the life of this task.
        return request;
    }

    @Override
    protected final ResponseParser createCodec() {
        // Returns the stored parser instead of building a new one, despite the method name.
        return response;
    }

    @Override
    public final int getPriority() {
        return 0;
    }
}
