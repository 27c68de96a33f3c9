package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.RecordRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReader62;

/**
 * Task for command 62, pairing a RecordRequest with a ResponseReader62. Its priority is 0, not 1.
 */
public final class ProtocolTask62 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 62;
    }

    private RecordRequest request = new RecordRequest();
    private ResponseReader62 response = new ResponseReader62();

    @Override
    protected final BaseRequest codec() {
        // Returns the same request object on every call, so its state stays for the life of this
        // task.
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
