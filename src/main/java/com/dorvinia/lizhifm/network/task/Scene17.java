/*
 * Defines network task 17. It pairs a NameIdCountRequest with an AppConfigResponse parser and
 * reports a flags value of 1.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.NameIdCountRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.AppConfigResponse;

public final class Scene17 extends NetworkTask {
    /**
     * The request and the parser are both built once per task, and the two getters below return
     * these same instances.
     */
    private NameIdCountRequest request = new NameIdCountRequest();
    private AppConfigResponse response = new AppConfigResponse();

    @Override
    public final int getCommandId() {
        return 17;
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
