/*
 * Connects command id 210 to a SnsRadioStringRequest and a ResponseReaderBushel, both constructed
 * with the task and returned unchanged by getRequest and getResponse.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.SnsRadioStringRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderBushel;

public final class ProtocolTask210 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 210;
    }

    private SnsRadioStringRequest request = new SnsRadioStringRequest();
    private ResponseReaderBushel response = new ResponseReaderBushel();

    @Override
    public final BaseRequest getRequest() {
        return request;
    }

    @Override
    public final ResponseParser getResponse() {
        return response;
    }

    /**
     * Overrides NetworkTask with the fixed value 1, independent of the request contents.
     */
    @Override
    public final int getFlags() {
        return 1;
    }
}
