/*
 * Pairs command id 384 and flags value 1 with a ProfileUpdateRequest and a ResponseReaderBeta,
 * both built by the constructor.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.ProfileUpdateRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderBeta;

/**
 * Type: 384
 */
public final class CmdTask384 extends NetworkTask {

    /**
     * Private with no setters, so the request can be reached only through getRequest, typed as
     * BaseRequest.
     */
    private ProfileUpdateRequest request;
    private ResponseReaderBeta response;

    public CmdTask384() {
        this.request = new ProfileUpdateRequest();
        this.response = new ResponseReaderBeta();
    }

    @Override
    public final int getCommandId() {
        return 384;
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
