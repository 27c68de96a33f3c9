/*
 * Pairs command id 52 and flags value 1 with a MixedValueRequest and a ResponseReaderBrook,
 * created with the task.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.MixedValueRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderBrook;

/**
 * Type: 52
 */
public final class CmdTask52 extends NetworkTask {

    private MixedValueRequest request = new MixedValueRequest();

    private ResponseReaderBrook response = new ResponseReaderBrook();

    @Override
    public final int getCommandId() {
        return 52;
    }

    /**
     * Typed as BaseRequest, so callers must cast it to use any members declared only on
     * MixedValueRequest.
     */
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
