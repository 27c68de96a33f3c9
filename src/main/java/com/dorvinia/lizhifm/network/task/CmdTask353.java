/*
 * Pairs command id 353 with an IdOnlyRequest and a ResponseReaderRomeo, created in the constructor
 * and returned unchanged by the getters.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.IdOnlyRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderRomeo;

/**
 * Type: 353
 */
public final class CmdTask353 extends NetworkTask {

    private IdOnlyRequest request;
    private ResponseReaderRomeo response;

    /**
     * This is the only constructor, so the parser cannot be passed in as it can be for CmdTask128.
     */
    public CmdTask353() {
        this.request = new IdOnlyRequest();
        this.response = new ResponseReaderRomeo();
    }

    @Override
    public final int getCommandId() {
        return 353;
    }

    /**
     * Returns 0, as CmdTask352 and CmdTask208 do, while CmdTask368 returns 1.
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
