/*
 * Pairs command id 75 and flags value 1 with a CountRequest and a ResponseReaderLima.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.CountRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderLima;

/**
 * Type: 75
 */
public final class CmdTask75 extends NetworkTask {
    /**
     * Both fields are public, so a replacement assigned from outside is what the getters return
     * from then on, and assigning null makes them return null.
     */
    public CountRequest request = new CountRequest();
    public ResponseReaderLima response = new ResponseReaderLima();

    @Override
    public final int getCommandId() {
        return 75;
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
