/*
 * Supplies command id 62 and a request and parser that are created with the task and handed back
 * by reference from getRequest and getResponse.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.RecordRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.UpdateAlbumResponse;

/**
 * Task for command 62, pairing a RecordRequest with a UpdateAlbumResponse. Its priority is 0, not 1.
 */
public final class ProtocolTask62 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 62;
    }

    /**
     * Both private and never reassigned here, so every getter call on one instance returns the
     * same objects.
     */
    private RecordRequest request = new RecordRequest();
    private UpdateAlbumResponse response = new UpdateAlbumResponse();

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
