/*
 * Supplies NetworkTask with command id 32 and a request and parser built in field initializers
 * when the task is created.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.MixedListRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ItemListResponse;

/**
 * Task for command 32, pairing a MixedListRequest with a ItemListResponse. Its priority is 1.
 */
public final class ProtocolTask32 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 32;
    }

    /**
     * Both fields are private and never reassigned here, so each call to getRequest or getResponse
     * returns the same instance.
     */
    private MixedListRequest request = new MixedListRequest();
    private ItemListResponse response = new ItemListResponse();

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
