/*
 * Defines network task 96. It pairs an IdRequest3 with a DeleteGalleryImageResponse parser and
 * reports a flags value of 0.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.IdRequest3;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.DeleteGalleryImageResponse;

public final class Scene96 extends NetworkTask {
    /**
     * The request and the parser are private and created once per task, and the getters return
     * these same objects on every call.
     */
    private IdRequest3 request = new IdRequest3();
    private DeleteGalleryImageResponse response = new DeleteGalleryImageResponse();

    @Override
    public final int getCommandId() {
        return 96;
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
