/*
 * Pairs command id 84 with a TripleIntRequest and a ResponseReaderZulu; getFlags is not
 * overridden, so the NetworkTask default applies.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.TripleIntRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderZulu;

/**
 * Type: 84
 */
public final class CmdTask84 extends NetworkTask {
    /**
     * Public fields, so callers can set the request directly; the getters return whatever the
     * fields currently hold.
     */
    public TripleIntRequest request = new TripleIntRequest();
    public ResponseReaderZulu response = new ResponseReaderZulu();

    @Override
    public final int getCommandId() {
        return 84;
    }

    @Override
    public final BaseRequest getRequest() {
        return this.request;
    }

    @Override
    public final ResponseParser getResponse() {
        return this.response;
    }
}
