/*
 * Pairs command id 1 with one UploadRequest and one ResponseReaderOscar, each created when the
 * task is constructed.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.UploadRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderOscar;

/**
 * Type: 1
 */
public final class CmdTask1 extends NetworkTask {

    /**
     * getRequest returns this same instance on every call rather than a new one, so state on it
     * lasts for the life of the task.
     */
    private UploadRequest request = new UploadRequest();

    private ResponseReaderOscar response = new ResponseReaderOscar();

    @Override
    public final int getCommandId() {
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
