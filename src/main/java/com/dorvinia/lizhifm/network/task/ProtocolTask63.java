/*
 * Reports command id 63 to NetworkTask along with a request and parser set up in field
 * initializers, so both exist before any getter can run.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.RangeRequest2;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.AddAlbumProgramResponse;

/**
 * Task for command 63, using a RangeRequest2 and a AddAlbumProgramResponse. Its priority is 0, not 1.
 */
public final class ProtocolTask63 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 63;
    }

    /**
     * Not reassigned in this class; all getRequest callers on one task share this object and
     * whatever was written into it.
     */
    private RangeRequest2 request = new RangeRequest2();
    private AddAlbumProgramResponse response = new AddAlbumProgramResponse();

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
