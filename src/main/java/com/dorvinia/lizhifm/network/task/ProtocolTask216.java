/*
 * Gives NetworkTask command id 216, an ItemIdRequest, a ResponseReaderBravo and a flags value of 1
 * through four overrides.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.ItemIdRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderBravo;

public final class ProtocolTask216 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 216;
    }

    /**
     * The getters return these through the BaseRequest and ResponseParser types, so callers see
     * only those base APIs without a cast.
     */
    private ItemIdRequest request = new ItemIdRequest();
    private ResponseReaderBravo response = new ResponseReaderBravo();

    @Override
    public final BaseRequest getRequest() {
        return request;
    }

    @Override
    public final ResponseParser getResponse() {
        return response;
    }

    @Override
    public final int getFlags() {
        return 1;
    }
}
