/*
 * Pairs command id 26 and flags value 1 with a StringFieldRequest and a ResponseReaderYankee, both
 * built when the fields initialize.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.StringFieldRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderYankee;

/**
 * Type: 26
 */
public final class CmdTask26 extends NetworkTask {

    /**
     * Private with no setter, so outside code reaches it only as the BaseRequest returned by
     * getRequest and needs a cast to use members declared only on StringFieldRequest.
     */
    private StringFieldRequest request = new StringFieldRequest();

    private ResponseReaderYankee response = new ResponseReaderYankee();

    @Override
    public final int getCommandId() {
        return 26;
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
