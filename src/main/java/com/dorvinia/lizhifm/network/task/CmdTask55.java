/*
 * Pairs command id 55 and flags value 1 with an FmListRequest and a ResponseReaderEcho, both
 * created in the constructor.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.FmListRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderEcho;

/**
 * Type: 55
 */
public final class CmdTask55 extends NetworkTask {
    private FmListRequest request;
    private ResponseReaderEcho response;

    public CmdTask55() {
        this.request = new FmListRequest();
        this.response = new ResponseReaderEcho();
    }

    @Override
    public final int getCommandId() {
        return 55;
    }

    /**
     * Constant 1, the same as CmdTask54, which pairs an FmPageRequest with its own parser.
     */
    @Override
    public final int getFlags() {
        return 1;
    }

    /**
     * Returns the request as BaseRequest; the same FmListRequest object comes back on every call.
     */
    @Override
    public final BaseRequest getRequest() {
        return this.request;
    }

    @Override
    public final ResponseParser getResponse() {
        return this.response;
    }
}
