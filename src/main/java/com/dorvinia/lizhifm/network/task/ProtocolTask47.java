package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.LongListFetchRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReader47;

/**
 * Task for command 47, pairing a LongListFetchRequest with a ResponseReader47. Its priority is 1.
 */
public final class ProtocolTask47 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 47;
    }

    private LongListFetchRequest request = new LongListFetchRequest();
    private ResponseReader47 response = new ResponseReader47();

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
        return 1;
    }
}
