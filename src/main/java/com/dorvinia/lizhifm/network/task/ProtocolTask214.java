/*
 * Links command id 214 with a FeedRequest and a ResponseReaderCanvas, and sets flags to 0.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.FeedRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderCanvas;

public final class ProtocolTask214 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 214;
    }

    /**
     * One request and one parser per task instance; repeated calls to the getters hand back these
     * same two objects.
     */
    private FeedRequest request = new FeedRequest();
    private ResponseReaderCanvas response = new ResponseReaderCanvas();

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
