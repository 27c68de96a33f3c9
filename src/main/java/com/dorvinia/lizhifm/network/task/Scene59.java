/*
 * Defines network task 59. It pairs a TypeOnlyRequest with a Scene59Response parser and reports a
 * flags value of 0.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.TypeOnlyRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.Scene59Response;

public final class Scene59 extends NetworkTask {
    private TypeOnlyRequest request = new TypeOnlyRequest();
    private Scene59Response response = new Scene59Response();

    @Override
    public final int getCommandId() {
        return 59;
    }

    @Override
    public final BaseRequest getRequest() {
        return this.request;
    }

    @Override
    public final ResponseParser getResponse() {
        return this.response;
    }

    /**
     * This is fixed at 0 for every instance, matching Scene58 and Scene66.
     */
    @Override
    public final int getFlags() {
        return 0;
    }
}
