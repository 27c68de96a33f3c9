/*
 * Ties command id 149 to an ItemRequest and a ResponseReaderBarrel held in fields and returned by
 * the NetworkTask overrides.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.ItemRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderBarrel;

public final class ProtocolTask149 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 149;
    }

    /**
     * Package-private, so classes in this package can reach or reassign both fields; the getters
     * return whatever the fields hold when called.
     */
    ItemRequest request = new ItemRequest();
    ResponseReaderBarrel response = new ResponseReaderBarrel();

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
        return 0;
    }
}
