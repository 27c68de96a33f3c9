/*
 * Ties command id 67 to an IdRequest and a ResponseReaderBrigade and returns flags 0, where many
 * sibling tasks return 1.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.IdRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderBrigade;

public final class ProtocolTask67 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 67;
    }

    /**
     * Created once when the task is built; the getters return these objects as BaseRequest and
     * ResponseParser.
     */
    private IdRequest request = new IdRequest();
    private ResponseReaderBrigade response = new ResponseReaderBrigade();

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
