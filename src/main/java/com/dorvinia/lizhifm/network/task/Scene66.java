/*
 * Defines network task 66. It pairs an UploadRequest2 with an UploadContributeResponseParser and
 * reports a flags value of 0.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.UploadRequest2;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.UploadContributeResponseParser;

public final class Scene66 extends NetworkTask {
    /**
     * The request and the parser are created with the task, and the getters return these same
     * objects, so values set on the request remain on it.
     */
    private UploadRequest2 request = new UploadRequest2();
    private UploadContributeResponseParser response = new UploadContributeResponseParser();

    @Override
    public final int getCommandId() {
        return 66;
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
        return 0;
    }
}
