/*
 * Defines network task 83. It pairs a TypeOffsetRequest with a ListSyncResponse parser and reports
 * a flags value of 1.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.TypeOffsetRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ListSyncResponse;

public final class Scene83 extends NetworkTask {
    private TypeOffsetRequest request = new TypeOffsetRequest();
    private ListSyncResponse response = new ListSyncResponse();

    @Override
    public final int getCommandId() {
        return 83;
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
     * This is fixed at 1, as in Scene10 and Scene76, and does not depend on what the request
     * holds.
     */
    @Override
    public final int getFlags() {
        return 1;
    }
}
