/*
 * Pairs command id 53 and flags value 1 with a RangeRequest and a ResponseReaderXray, each created
 * once when the task is built.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.RangeRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderXray;

/**
 * Type: 53
 */
public final class CmdTask53 extends NetworkTask {

    /**
     * Not final, yet never reassigned in this class, so getRequest always returns the instance
     * made here.
     */
    private RangeRequest request = new RangeRequest();

    private ResponseReaderXray response = new ResponseReaderXray();

    @Override
    public final int getCommandId() {
        return 53;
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
