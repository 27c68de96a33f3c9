/*
 * Defines network task 86. It pairs an IdTypeSimpleRequest with a BlacklistResponse parser and
 * reports a flags value of 0, and it exposes both objects as public fields.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.IdTypeSimpleRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.BlacklistResponse;

public final class Scene86 extends NetworkTask {
    /**
     * These fields are public and non-final, unlike in most tasks, so callers may read them
     * directly or replace them, and getRequest and getResponse then return the replacements.
     */
    public IdTypeSimpleRequest request = new IdTypeSimpleRequest();
    public BlacklistResponse response = new BlacklistResponse();

    @Override
    public final int getCommandId() {
        return 86;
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
        return 0;
    }
}
