/*
 * Pairs command id 368 and flags value 1 with a TimedCountRequest and a ResponseReaderNovember.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.TimedCountRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderNovember;

/**
 * Type: 368
 */
public final class CmdTask368 extends NetworkTask {

    private TimedCountRequest request;
    private ResponseReaderNovember response;

    /**
     * This is the only constructor, so each task gets a new request and parser; unlike CmdTask128,
     * no parser can be passed in.
     */
    public CmdTask368() {
        this.request = new TimedCountRequest();
        this.response = new ResponseReaderNovember();
    }

    @Override
    public final int getCommandId() {
        return 368;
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
