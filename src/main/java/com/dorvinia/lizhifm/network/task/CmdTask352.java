/*
 * Pairs command id 352 with a KeywordTypeRequest and a ResponseReaderSierra, both made in the
 * constructor.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.KeywordTypeRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderSierra;

/**
 * Type: 352
 */
public final class CmdTask352 extends NetworkTask {

    /**
     * Private and set only in the constructor.
     */
    private KeywordTypeRequest request;
    private ResponseReaderSierra response;

    public CmdTask352() {
        this.request = new KeywordTypeRequest();
        this.response = new ResponseReaderSierra();
    }

    @Override
    public final int getCommandId() {
        return 352;
    }

    /**
     * Flags value 0, shared with CmdTask353 and different from the 1 that tasks such as CmdTask54
     * return.
     */
    @Override
    public final int getFlags() {
        return 0;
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
