/*
 * Defines network task 16. It pairs a ContentRequest with a Scene16Response parser and reports a
 * flags value of 1.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.ContentRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.Scene16Response;

public final class Scene16 extends NetworkTask {
    private ContentRequest request = new ContentRequest();
    private Scene16Response response = new Scene16Response();

    /**
     * The command id is a constant, so every Scene16 instance reports 16 whatever its request
     * holds.
     */
    @Override
    public final int getCommandId() {
        return 16;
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
