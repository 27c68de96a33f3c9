/*
 * Pairs command id 3 and flags value 1 with a TokenRequest and a ResponseReaderDelta, created when
 * the fields initialize.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.TokenRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderDelta;

/**
 * Type: 3
 */
public final class CmdTask3 extends NetworkTask {

    private TokenRequest request = new TokenRequest();

    private ResponseReaderDelta response = new ResponseReaderDelta();

    @Override
    public final int getCommandId() {
        return 3;
    }

    @Override
    public final BaseRequest getRequest() {
        return this.request;
    }

    /**
     * Returns the same parser instance on every call, so any state kept in it is shared by all
     * callers of this task.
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
