/*
 * Defines network task 98. It pairs a NameTitleDescRequest with a TextRequestResponse parser and
 * reports a flags value of 0.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.NameTitleDescRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.TextRequestResponse;

public final class Scene98 extends NetworkTask {
    private NameTitleDescRequest request = new NameTitleDescRequest();
    /**
     * The parser is built with the task and never replaced, so getResponse always returns this
     * instance and anything it holds stays reachable from the task.
     */
    private TextRequestResponse response = new TextRequestResponse();

    @Override
    public final int getCommandId() {
        return 98;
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
