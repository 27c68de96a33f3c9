/*
 * Links command id 70 with a LongListSubmitRequest and a ResponseReader70 made with the task, and
 * fixes flags at 1.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.LongListSubmitRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReader70;

public final class ProtocolTask70 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 70;
    }

    /**
     * Neither field is replaced after construction, so each getter returns the same object for the
     * task's lifetime.
     */
    private LongListSubmitRequest request = new LongListSubmitRequest();
    private ResponseReader70 response = new ResponseReader70();

    @Override
    public final BaseRequest getRequest() {
        return request;
    }

    @Override
    public final ResponseParser getResponse() {
        return response;
    }

    @Override
    public final int getFlags() {
        return 1;
    }
}
