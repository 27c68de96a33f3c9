/*
 * Supplies command id 209, a SnsRadioCountRequest and a ResponseReaderBurrow to NetworkTask
 * through its overrides, with flags fixed at 1.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.SnsRadioCountRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderBurrow;

public final class ProtocolTask209 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 209;
    }

    /**
     * Both objects live as long as the task and are the only instances it ever returns.
     */
    private SnsRadioCountRequest request = new SnsRadioCountRequest();
    private ResponseReaderBurrow response = new ResponseReaderBurrow();

    @Override
    public final BaseRequest getRequest() {
        return request;
    }

    @Override
    public final ResponseParser getResponse() {
        return response;
    }

    /**
     * Same value for every instance; nothing in the task can change it.
     */
    @Override
    public final int getFlags() {
        return 1;
    }
}
