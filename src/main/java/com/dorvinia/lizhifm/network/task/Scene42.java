/*
 * Defines network task 42. It pairs an IdOnlyRequest2 with an AddFavoritesResponse parser.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.IdOnlyRequest2;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.AddFavoritesResponse;

/**
 * There is no getFlags override here, so the inherited NetworkTask value is used rather than a
 * fixed 0 or 1.
 */
public final class Scene42 extends NetworkTask {
    private IdOnlyRequest2 request = new IdOnlyRequest2();
    private AddFavoritesResponse response = new AddFavoritesResponse();

    @Override
    public final int getCommandId() {
        return 42;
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
