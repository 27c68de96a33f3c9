/*
 * Pairs command id 385 and flags value 1 with a LoginRequest and a ResponseReaderAlpha, created
 * when the fields initialize.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.LoginRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderAlpha;

/**
 * Type: 385
 */
public final class CmdTask385 extends NetworkTask {

    /**
     * Held for the task's lifetime and returned by getRequest on every call, so settings made on
     * it persist between calls.
     */
    private LoginRequest request = new LoginRequest();

    private ResponseReaderAlpha response = new ResponseReaderAlpha();


    @Override
    public final int getCommandId() {
        return 385;
    }

    @Override
    public final BaseRequest getRequest() {
        return this.request;
    }

    @Override
    public final ResponseParser getResponse() {
        return this.response;
    }

    @Override
    public final int getFlags() {
        return 1;
    }
}
