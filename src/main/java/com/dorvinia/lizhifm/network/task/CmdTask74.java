/*
 * Pairs command id 74 and flags value 1 with a ReportLocationRequest and a ResponseReaderTango.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.ReportLocationRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderTango;

/**
 * Type: 74
 */
public final class CmdTask74 extends NetworkTask {

    /**
     * Public and mutable, so outside code can fill the request directly or replace it; getRequest
     * reads the field on each call and returns the current object.
     */
    public ReportLocationRequest request = new ReportLocationRequest();

    public ResponseReaderTango response = new ResponseReaderTango();

    @Override
    public final int getCommandId() {
        return 74;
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
