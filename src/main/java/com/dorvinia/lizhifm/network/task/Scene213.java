/*
 * Defines network task 213. It pairs a MultiSourceRequest with a BanSnsUserResponse parser and
 * reports a flags value of 0.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.MultiSourceRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.BanSnsUserResponse;

public final class Scene213 extends NetworkTask {
    private MultiSourceRequest request = new MultiSourceRequest();
    private BanSnsUserResponse response = new BanSnsUserResponse();

    @Override
    public final int getCommandId() {
        return 213;
    }

    @Override
    public final BaseRequest getRequest() {
        return this.request;
    }

    /**
     * The private BanSnsUserResponse is exposed only as a ResponseParser, so callers outside this
     * class reach it through this getter alone.
     */
    @Override
    public final ResponseParser getResponse() {
        return this.response;
    }

    @Override
    public final int getFlags() {
        return 0;
    }
}
