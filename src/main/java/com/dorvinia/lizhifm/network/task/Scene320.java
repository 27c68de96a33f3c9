/*
 * Defines network task 320. It pairs a UserTextRequest with an AsyncUploadResponse parser and
 * reports a flags value of 0.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.UserTextRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.AsyncUploadResponse;

public final class Scene320 extends NetworkTask {
    private UserTextRequest request = new UserTextRequest();
    /**
     * The parser is private and created once, and getResponse hands back this same instance each
     * time.
     */
    private AsyncUploadResponse response = new AsyncUploadResponse();

    @Override
    public final int getCommandId() {
        return 320;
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
