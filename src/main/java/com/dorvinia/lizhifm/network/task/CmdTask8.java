/*
 * Pairs command id 8 and flags value 1 with a NamedContentRequest and a ResponseReaderCharlie,
 * both created in the constructor.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.NamedContentRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderCharlie;

/**
 * Type: 8
 */
public final class CmdTask8 extends NetworkTask {
    /**
     * Private and set only in the constructor, so getRequest and getResponse return the same two
     * objects for the life of the task.
     */
    private NamedContentRequest request;
    private ResponseReaderCharlie response;

    public CmdTask8() {
        this.request = new NamedContentRequest();
        this.response = new ResponseReaderCharlie();
    }

    @Override
    public final int getCommandId() {
        return 8;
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
