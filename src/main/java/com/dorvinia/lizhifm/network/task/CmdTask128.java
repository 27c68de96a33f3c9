/*
 * Pairs command id 128 and flags value 1 with a SceneSyncRequest and a ResponseReaderUniform
 * parser.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.SceneSyncRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderUniform;

public final class CmdTask128 extends NetworkTask {

    private SceneSyncRequest request;
    private ResponseReaderUniform response;

    public CmdTask128() {
        this.request = new SceneSyncRequest();
        this.response = new ResponseReaderUniform();
    }

    /**
     * Lets the caller supply the parser, so the caller can hold the same object that getResponse
     * returns; the request is still created here. A null argument is stored as it is, and
     * getResponse then returns null.
     */
    public CmdTask128(ResponseReaderUniform response) {
        this.request = new SceneSyncRequest();
        this.response = response;
    }

    @Override
    public final int getCommandId() {
        return 128;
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
