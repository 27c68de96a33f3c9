/*
 * Declares command id 212 with a FeedCommentRequest and a ResponseReaderBeacon, and returns 0 from
 * getFlags where many sibling tasks return 1.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.FeedCommentRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderBeacon;

public final class ProtocolTask212 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 212;
    }

    /**
     * Field initializers run during construction, so both getters return non-null objects from the
     * moment the task exists.
     */
    private FeedCommentRequest request = new FeedCommentRequest();
    private ResponseReaderBeacon response = new ResponseReaderBeacon();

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
