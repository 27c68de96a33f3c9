/*
 * Defines network task 69. It pairs an IdUserTimeRequest with an AudioRadioContributedResponse
 * parser and reports a flags value of 0.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.IdUserTimeRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.AudioRadioContributedResponse;

public final class Scene69 extends NetworkTask {
    private IdUserTimeRequest request = new IdUserTimeRequest();
    /**
     * The parser lives for the life of the task, and getResponse always returns this one instance,
     * so anything it holds stays reachable through the task.
     */
    private AudioRadioContributedResponse response = new AudioRadioContributedResponse();

    @Override
    public final int getCommandId() {
        return 69;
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
