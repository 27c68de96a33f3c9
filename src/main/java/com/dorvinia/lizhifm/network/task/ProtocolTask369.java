package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.LongListRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReader369;

/**
 * Task for command 369, pairing a LongListRequest with a ResponseReader369. Its priority is 1.
 */
public final class ProtocolTask369 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 369;
    }

    private LongListRequest request = new LongListRequest();
    private ResponseReader369 response = new ResponseReader369();

    @Override
    protected final BaseRequest codec() {
        // Returns the same request object on every call, so a list set on it stays for the life of
        // this task.
        return request;
    }

    @Override
    protected final ResponseParser createCodec() {
        // Returns the one parser held by this task rather than a fresh one.
        return response;
    }

    @Override
    public final int getPriority() {
        return 1;
    }
}
