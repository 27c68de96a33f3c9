package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.UserCountRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.Scene76Response;

/**
 * Task for command 76. It keeps one request and one response for its whole life. Each get call
 * returns the same instance rather than a fresh one.
 */
public final class Scene76 extends NetworkTask {
    private UserCountRequest request = new UserCountRequest();
    private Scene76Response response = new Scene76Response();

    @Override
    public final int getCommandId() {
        return 76;
    }

    @Override
    protected final com.dorvinia.lizhifm.network.request.BaseRequest getRequest() {
        return this.request;
    }

    @Override
    protected final ResponseParser getResponse() {
        return this.response;
    }

    /**
     * Returns kind 1, like commands 83 and 17. Changing it changes how the base task treats this
     * command.
     */
    @Override
    public final int getKind() {
        return 1;
    }
}
