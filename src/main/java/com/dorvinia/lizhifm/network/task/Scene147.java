/*
 * Defines network task 147. It sends a ShareRequest, reads the reply through a CodeResultParser,
 * and reports a flags value of 0.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.ShareRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.CodeResultParser;

public final class Scene147 extends NetworkTask {
    private ShareRequest request = new ShareRequest();
    private CodeResultParser response = new CodeResultParser();

    @Override
    public final int getCommandId() {
        return 147;
    }

    @Override
    public final BaseRequest getRequest() {
        return this.request;
    }

    @Override
    public final ResponseParser getResponse() {
        return this.response;
    }

    /**
     * This is fixed at 0, as in Scene213 and Scene219, while tasks such as Scene10 and Scene150
     * return 1.
     */
    @Override
    public final int getFlags() {
        return 0;
    }
}
