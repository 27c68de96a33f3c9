package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.MixedListRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReader32;

/**
 * Task for command 32, pairing a MixedListRequest with a ResponseReader32. Its priority is 1.
 */
public final class ProtocolTask32 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 32;
    }

    private MixedListRequest request = new MixedListRequest();
    private ResponseReader32 response = new ResponseReader32();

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
