/*
 * Pairs command id 208 with an ObjectIdRequest and a ResponseReaderWhiskey, both created in the
 * constructor and returned by the getters on every call.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.ObjectIdRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderWhiskey;

/**
 * Type: 208
 */
public final class CmdTask208 extends NetworkTask {

    private ObjectIdRequest request;
    private ResponseReaderWhiskey response;

    public CmdTask208() {
        this.request = new ObjectIdRequest();
        this.response = new ResponseReaderWhiskey();
    }

    @Override
    public final int getCommandId() {
        return 208;
    }

    /**
     * Returns 0, where tasks such as CmdTask128 return 1; changing it changes what NetworkTask
     * receives for this command.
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
