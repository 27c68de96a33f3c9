/*
 * Defines network task 76. It pairs a UserCountRequest with a WeMediaAdResponse parser and reports
 * a flags value of 1.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.UserCountRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.WeMediaAdResponse;

public final class Scene76 extends NetworkTask {
    private UserCountRequest request = new UserCountRequest();
    private WeMediaAdResponse response = new WeMediaAdResponse();

    @Override
    public final int getCommandId() {
        return 76;
    }

    /**
     * BaseRequest is written fully qualified because it is not imported here, and returning the
     * UserCountRequest field compiles only because it is a BaseRequest subtype.
     */
    @Override
    public final com.dorvinia.lizhifm.network.request.BaseRequest getRequest() {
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
