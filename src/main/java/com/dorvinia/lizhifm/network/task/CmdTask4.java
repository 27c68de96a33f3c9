/*
 * Pairs command id 4 and flags value 1 with a NameRequest and a ResponseReaderQuebec, both created
 * as the fields initialize.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.NameRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderQuebec;

/**
 * Type: 4
 */
public final class CmdTask4 extends NetworkTask {

    private NameRequest request = new NameRequest();

    private ResponseReaderQuebec response = new ResponseReaderQuebec();

    @Override
    public final int getCommandId() {
        return 4;
    }

    @Override
    public final BaseRequest getRequest() {
        return this.request;
    }


    /**
     * Returns the parser typed as ResponseParser, so code that reads ResponseReaderQuebec results
     * must cast it.
     */
    @Override
    public final ResponseParser getResponse() {
        return this.response;
    }

    @Override
    public final int getFlags() {
        return 1;
    }
}
