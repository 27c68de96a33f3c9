/*
 * Supplies command id 89 along with a request and parser created in field initializers, so neither
 * getter can return null on a constructed task.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.OptionRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.UploadGalleryImageResponse;

/**
 * Task for command 89, pairing an OptionRequest with a UploadGalleryImageResponse. Its priority is 0, unlike
 * the tasks here that return 1.
 */
public final class ProtocolTask89 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 89;
    }

    /**
     * Private and never reassigned here, so repeated calls return these same objects, typed only
     * as BaseRequest and ResponseParser.
     */
    private OptionRequest request = new OptionRequest();
    private UploadGalleryImageResponse response = new UploadGalleryImageResponse();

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
