/*
 * Pairs command id 218 with a SnsIdRequest and a ResponseReaderIndia, each created once in the
 * constructor.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.SnsIdRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderIndia;

/**
 * Type: 218
 */
public final class CmdTask218 extends NetworkTask {

    /**
     * Private with no setter, so callers reach the request only through getRequest, typed as
     * BaseRequest.
     */
    private SnsIdRequest request;
    private ResponseReaderIndia response;

    public CmdTask218() {
        this.request = new SnsIdRequest();
        this.response = new ResponseReaderIndia();
    }

    @Override
    public final int getCommandId() {
        return 218;
    }

    /**
     * Returns 0, unlike tasks such as CmdTask217, which return 1.
     */
    @Override
    public final int getFlags() {
        return 0;
    }

    @Override
    public final BaseRequest getRequest() {
        return this.request;
    }

    @Override
    public final ResponseParser getResponse() {
        return this.response;
    }
}
