/*
 * Pairs command id 289 and flags value 1 with an FmDetailRequest and a ResponseReaderGolf.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.FmDetailRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderGolf;

/**
 * Type: 289
 */
public final class CmdTask289 extends NetworkTask {

    private FmDetailRequest request;
    private ResponseReaderGolf response;

    /**
     * Both objects are created here, so each task instance owns its own request and parser, and
     * two CmdTask289 objects never share state through these fields.
     */
    public CmdTask289() {
        this.request = new FmDetailRequest();
        this.response = new ResponseReaderGolf();
    }

    @Override
    public final int getCommandId() {
        return 289;
    }

    @Override
    public final int getFlags() {
        return 1;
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
