/*
 * Defines network task 150. It pairs a ProgramListRequest with a BarrageResponse parser and
 * reports a flags value of 1.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.ProgramListRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.BarrageResponse;

public final class Scene150 extends NetworkTask {
    private ProgramListRequest request = new ProgramListRequest();
    /**
     * The parser lives as long as the task, so getResponse returns the same instance on every call
     * and whatever it holds stays reachable from the task.
     */
    private BarrageResponse response = new BarrageResponse();

    @Override
    public final int getCommandId() {
        return 150;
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
