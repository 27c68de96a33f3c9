/*
 * Pairs command id 54 and flags value 1 with an FmPageRequest and a ResponseReaderFoxtrot, both
 * created in the constructor.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.FmPageRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderFoxtrot;

/**
 * Type: 54
 */
public final class CmdTask54 extends NetworkTask {

    private FmPageRequest request;
    private ResponseReaderFoxtrot response;

    /**
     * Each new task builds its own request and parser here, so separate CmdTask54 objects share no
     * request or parser state.
     */
    public CmdTask54() {
        this.request = new FmPageRequest();
        this.response = new ResponseReaderFoxtrot();
    }

    @Override
    public final int getCommandId() {
        return 54;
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
