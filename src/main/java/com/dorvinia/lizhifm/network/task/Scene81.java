/*
 * Defines network task 81. It pairs a TitleContentRequest with a KeyValueResponse parser and
 * reports a flags value of 0.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.TitleContentRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.KeyValueResponse;

public final class Scene81 extends NetworkTask {
    /**
     * Both objects are created once per task, and repeated getter calls return the same instances
     * rather than fresh ones.
     */
    private TitleContentRequest request = new TitleContentRequest();
    private KeyValueResponse response = new KeyValueResponse();

    @Override
    public final int getCommandId() {
        return 81;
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
