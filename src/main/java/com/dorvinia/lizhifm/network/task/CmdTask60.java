/*
 * Pairs command id 60 and flags value 1 with a NamedPageRequest and a ResponseReaderKilo, both
 * made in the constructor.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.NamedPageRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderKilo;

/**
 * Type: 60
 */
public final class CmdTask60 extends NetworkTask {


    private NamedPageRequest request;
    private ResponseReaderKilo response;

    public CmdTask60() {
        this.request = new NamedPageRequest();
        this.response = new ResponseReaderKilo();
    }

    @Override
    public final int getCommandId() {
        return 60;
    }

    @Override
    public final int getFlags() {
        return 1;
    }

    @Override
    public final BaseRequest getRequest() {
        return this.request;
    }

    /**
     * Returns the ResponseReaderKilo built at construction, typed as ResponseParser; the same
     * object comes back on every call.
     */
    @Override
    public final ResponseParser getResponse() {
        return this.response;
    }
}
