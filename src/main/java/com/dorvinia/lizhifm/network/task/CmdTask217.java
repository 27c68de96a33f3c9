/*
 * Pairs command id 217 and flags value 1 with a NamedCategoryRequest and a ResponseReaderJuliet.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.NamedCategoryRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderJuliet;

/**
 * Type: 217
 */
public final class CmdTask217 extends NetworkTask {

    /**
     * Assigned once in the constructor and never reassigned in this class, so getRequest and
     * getResponse return the same two objects for the life of the task.
     */
    private NamedCategoryRequest request;
    private ResponseReaderJuliet response;

    public CmdTask217() {
        this.request = new NamedCategoryRequest();
        this.response = new ResponseReaderJuliet();
    }

    @Override
    public final int getCommandId() {
        return 217;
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
