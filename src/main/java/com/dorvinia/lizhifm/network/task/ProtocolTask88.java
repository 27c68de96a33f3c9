/*
 * Hands NetworkTask command id 88 and one request and one parser object per task, both ready as
 * soon as the constructor finishes.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.GalleryRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.UserGroupDataResponse;

/**
 * Task for command 88, pairing a GalleryRequest with a UserGroupDataResponse. Its priority is 1.
 */
public final class ProtocolTask88 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 88;
    }

    /**
     * getRequest and getResponse return these fields directly, so callers on the same task see the
     * same objects and any state set on them.
     */
    private GalleryRequest request = new GalleryRequest();
    private UserGroupDataResponse response = new UserGroupDataResponse();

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
