/*
 * Maps command id 64 to a LongIdRequest and a ResponseReaderCastle created with the task, and
 * returns flags 1.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.LongIdRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderCastle;

public final class ProtocolTask64 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 64;
    }

    /**
     * Private and fixed after construction, so repeated getRequest calls return this same object.
     */
    private LongIdRequest request = new LongIdRequest();
    private ResponseReaderCastle response = new ResponseReaderCastle();

    @Override
    public final BaseRequest getRequest() {
        return request;
    }

    @Override
    public final ResponseParser getResponse() {
        return response;
    }

    /**
     * Same constant for every instance, independent of request contents.
     */
    @Override
    public final int getFlags() {
        return 1;
    }
}
