package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.IdListTypeRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.Scene58Response;

/**
 * Task for command 58. It keeps one request and one response for its whole life. The accessors
 * always return these same instances.
 */
public final class Scene58 extends NetworkTask {
    private IdListTypeRequest request = new IdListTypeRequest();
    private Scene58Response response = new Scene58Response();

    @Override
    public final int getCommandId() {
        return 58;
    }

    @Override
    protected final BaseRequest getRequest() {
        return this.request;
    }

    @Override
    protected final ResponseParser getResponse() {
        return this.response;
    }

    /**
     * Returns kind 0. Keep it deliberate when copying, because nearby tasks of similar shape use
     * 1.
     */
    @Override
    public final int getKind() {
        return 0;
    }
}
