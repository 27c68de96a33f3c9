/*
 * Defines network task 65. It pairs an IdSimpleRequest with a Scene65Response parser.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.IdSimpleRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.Scene65Response;

/**
 * Because getFlags is not overridden, this task reports whatever the inherited NetworkTask method
 * returns.
 */
public final class Scene65 extends NetworkTask {
    private IdSimpleRequest request = new IdSimpleRequest();
    private Scene65Response response = new Scene65Response();

    @Override
    public final int getCommandId() {
        return 65;
    }

    @Override
    public final BaseRequest getRequest() {
        return this.request;
    }

    @Override
    public final ResponseParser getResponse() {
        return this.response;
    }
}
