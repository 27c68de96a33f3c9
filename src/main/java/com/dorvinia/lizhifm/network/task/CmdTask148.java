/*
 * Pairs command id 148 and flags value 1 with a ProgramTagRequest and a
 * GeneralCommentsResponseReader.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.ProgramTagRequest;
import com.dorvinia.lizhifm.network.response.GeneralCommentsResponseReader;
import com.dorvinia.lizhifm.network.response.ResponseParser;

/**
 * Type: 148
 */
public final class CmdTask148 extends NetworkTask {

    /**
     * Both fields are public and not final, so other code can fill the request directly or replace
     * either object; the getters return whatever the fields hold at call time.
     */
    public ProgramTagRequest request = new ProgramTagRequest();

    public GeneralCommentsResponseReader response = new GeneralCommentsResponseReader();

    @Override
    public final int getCommandId() {
        return 148;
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
