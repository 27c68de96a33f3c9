/*
 * Defines network task 211. It pairs an IdNameTypeLongRequest with a CommentsResponse parser and
 * reports a flags value of 1.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.IdNameTypeLongRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.CommentsResponse;

public final class Scene211 extends NetworkTask {
    private IdNameTypeLongRequest request = new IdNameTypeLongRequest();
    private CommentsResponse response = new CommentsResponse();

    @Override
    public final int getCommandId() {
        return 211;
    }

    /**
     * The field is private and is returned as BaseRequest, so code outside this class sees the
     * request only through that base type.
     */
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
