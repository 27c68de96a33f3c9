/*
 * Pairs command id 36 with a TwoStringIntRequest and a ResponseReaderButton made at construction,
 * and fixes flags at 1.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.TwoStringIntRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderButton;

public final class ProtocolTask36 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 36;
    }

    /**
     * Not reassigned inside this class, and getRequest never builds a new object, so all callers
     * of one task share this request.
     */
    private TwoStringIntRequest request = new TwoStringIntRequest();
    private ResponseReaderButton response = new ResponseReaderButton();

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
