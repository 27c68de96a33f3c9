/*
 * Pairs command id 61 and flags value 1 with a LongValueRequest and a ResponseReaderBaker.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.LongValueRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderBaker;

/**
 * Type: 61
 */
public final class CmdTask61 extends NetworkTask {

    /**
     * Public and not final, so callers can set request values without a cast or swap the object;
     * getRequest returns whatever the field holds when it is called.
     */
    public LongValueRequest request = new LongValueRequest();

    public ResponseReaderBaker response = new ResponseReaderBaker();

    @Override
    public final int getCommandId() {
        return 61;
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
