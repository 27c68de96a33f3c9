/*
 * Defines network task 37. It pairs a TextRequest with a CreateRadioResponse parser.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.TextRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.CreateRadioResponse;

/**
 * Unlike most tasks here, this one does not override getFlags, so whatever the inherited
 * NetworkTask version returns applies.
 */
public final class Scene37 extends NetworkTask {
    private TextRequest request = new TextRequest();
    private CreateRadioResponse response = new CreateRadioResponse();

    @Override
    public final int getCommandId() {
        return 37;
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
