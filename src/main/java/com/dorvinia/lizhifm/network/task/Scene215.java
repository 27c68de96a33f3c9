/*
 * Defines network task 215. It pairs an IdNameTypeRequest with a CommentConversationResponse
 * parser and reports a flags value of 1.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.IdNameTypeRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.CommentConversationResponse;

public final class Scene215 extends NetworkTask {
    /**
     * The request and the parser are each created once per task instance, and repeated getter
     * calls return the same objects.
     */
    private IdNameTypeRequest request = new IdNameTypeRequest();
    private CommentConversationResponse response = new CommentConversationResponse();

    @Override
    public final int getCommandId() {
        return 215;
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
