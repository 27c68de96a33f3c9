/*
 * Defines network task 10. It pairs a TypeRequest for the outgoing data with a Scene10Response
 * parser for the reply, and it reports a flags value of 1.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.TypeRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.Scene10Response;

public final class Scene10 extends NetworkTask {
    /**
     * One request is created per task, and getRequest returns this same object on every call, so
     * values set through it stay on this task.
     */
    private TypeRequest request = new TypeRequest();
    private Scene10Response response = new Scene10Response();

    @Override
    public final int getCommandId() {
        return 10;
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
