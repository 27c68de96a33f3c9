/*
 * Maps command id 354 to a SingleIdRequest and a ResponseReaderBundle, with flags 0 instead of the
 * 1 many sibling tasks use.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.SingleIdRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderBundle;

public final class ProtocolTask354 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 354;
    }

    /**
     * Created once per task; getRequest and getResponse return these objects, typed as BaseRequest
     * and ResponseParser.
     */
    private SingleIdRequest request = new SingleIdRequest();
    private ResponseReaderBundle response = new ResponseReaderBundle();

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
        return 0;
    }
}
