/*
 * Defines network task 28. It pairs a TitleContentPrivateRequest with a CheckSmsCodeResponse
 * parser and reports a flags value of 1.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.TitleContentPrivateRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.CheckSmsCodeResponse;

public final class Scene28 extends NetworkTask {
    /**
     * The request is created with the task and is never swapped, so getRequest always yields this
     * instance and any values set on it persist.
     */
    private TitleContentPrivateRequest request = new TitleContentPrivateRequest();
    private CheckSmsCodeResponse response = new CheckSmsCodeResponse();

    @Override
    public final int getCommandId() {
        return 28;
    }

    @Override
    public final BaseRequest getRequest() {
        return this.request;
    }

    @Override
    public final ResponseParser getResponse() {
        return this.response;
    }

    @Override
    public final int getFlags() {
        return 1;
    }
}
