/*
 * Defines network task 58. It pairs an IdListTypeRequest with a ResponseReaderCollect parser and
 * reports a flags value of 0.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.IdListTypeRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderCollect;

public final class Scene58 extends NetworkTask {
    /**
     * Both objects are built once per task, and getRequest and getResponse return these exact
     * instances, so state set or filled on them stays with the task.
     */
    private IdListTypeRequest request = new IdListTypeRequest();
    private ResponseReaderCollect response = new ResponseReaderCollect();

    @Override
    public final int getCommandId() {
        return 58;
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
