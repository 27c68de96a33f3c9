/*
 * Provides NetworkTask with command id 386 and a request and parser built once per task; the four
 * overrides return constants or these stored objects.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.TwoIntRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.StartAppDataResponseParser;

/**
 * Task for command 386, pairing a TwoIntRequest with a StartAppDataResponseParser. Its priority is 1.
 */
public final class ProtocolTask386 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 386;
    }

    /**
     * Because the getter reuses this instance, values written into the request stay in place for
     * any later getRequest caller on the same task.
     */
    private TwoIntRequest request = new TwoIntRequest();
    private StartAppDataResponseParser response = new StartAppDataResponseParser();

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
