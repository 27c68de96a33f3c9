/*
 * Defines network task 219. It pairs an SnsRequest with an ExitSnsResponse parser and reports a
 * flags value of 0.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.SnsRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ExitSnsResponse;

public final class Scene219 extends NetworkTask {
    private SnsRequest request = new SnsRequest();
    private ExitSnsResponse response = new ExitSnsResponse();

    @Override
    public final int getCommandId() {
        return 219;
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
     * This is a constant 0, the same for every instance of this task.
     */
    @Override
    public final int getFlags() {
        return 0;
    }
}
