/*
 * Pairs command id 57 and flags value 1 with a ShortUrlRequest and a ResponseReaderBlaze, created
 * in the constructor.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.ShortUrlRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderBlaze;

/**
 * Type: 57
 */
public final class CmdTask57 extends NetworkTask {

    /**
     * Private and assigned only in the constructor, so the request and parser live exactly as long
     * as the task object.
     */
    private ShortUrlRequest request;
    private ResponseReaderBlaze response;

    public CmdTask57() {
        this.request = new ShortUrlRequest();
        this.response = new ResponseReaderBlaze();
    }

    @Override
    public final int getCommandId() {
        return 57;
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
