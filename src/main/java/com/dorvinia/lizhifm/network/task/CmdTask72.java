/*
 * Pairs command id 72 and flags value 1 with a TextIdRequest and a ResponseReaderHotel, created in
 * the constructor.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.TextIdRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderHotel;

/**
 * Type: 72
 */
public final class CmdTask72 extends NetworkTask {
    /**
     * Private and set only in the constructor.
     */
    private TextIdRequest request;
    private ResponseReaderHotel response;

    public CmdTask72() {
        this.request = new TextIdRequest();
        this.response = new ResponseReaderHotel();
    }

    @Override
    public final int getCommandId() {
        return 72;
    }

    @Override
    public final int getFlags() {
        return 1;
    }

    /**
     * Hands back the TextIdRequest made in the constructor as BaseRequest; members declared only
     * on TextIdRequest need a cast.
     */
    @Override
    public final BaseRequest getRequest() {
        return this.request;
    }

    @Override
    public final ResponseParser getResponse() {
        return this.response;
    }
}
