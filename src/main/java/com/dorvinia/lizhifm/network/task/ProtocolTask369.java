/*
 * Feeds NetworkTask command id 369 plus one request and one parser, each made in a field
 * initializer and kept for the life of the task.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.LongListRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.SyncLivesResponseParser;

/**
 * Task for command 369, pairing a LongListRequest with a SyncLivesResponseParser. Its priority is 1.
 */
public final class ProtocolTask369 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 369;
    }

    /**
     * Private and left unassigned after construction, so the getters always return these two
     * objects, exposed only as BaseRequest and ResponseParser.
     */
    private LongListRequest request = new LongListRequest();
    private SyncLivesResponseParser response = new SyncLivesResponseParser();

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
