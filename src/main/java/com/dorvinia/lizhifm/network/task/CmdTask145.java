/*
 * Pairs command id 145 with one ProgramMomentRequest and one ResponseReaderMike, built when the
 * fields initialize and returned by the getters on every call. getFlags is not overridden, so the
 * NetworkTask default applies.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.ProgramMomentRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderMike;

/**
 * Type: 145
 */
public final class CmdTask145 extends NetworkTask {

    private ProgramMomentRequest request = new ProgramMomentRequest();

    private ResponseReaderMike response = new ResponseReaderMike();

    @Override
    public final int getCommandId() {
        return 145;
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
