/*
 * Pairs command id 9 with an EmptyRequest and a ResponseReaderPapa, created when the fields
 * initialize; getFlags is not overridden, so the NetworkTask default applies.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.EmptyRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderPapa;

/**
 * Type: 9
 */
public final class CmdTask9 extends NetworkTask {

    /**
     * Private and never reassigned, so getRequest returns this one instance on every call.
     */
    private EmptyRequest request = new EmptyRequest();

    private ResponseReaderPapa response = new ResponseReaderPapa();

    @Override
    public final int getCommandId() {
        return 9;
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
