package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.GalleryRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReader88;

/**
 * Task for command 88, pairing a GalleryRequest with a ResponseReader88. Its priority is 1.
 */
public final class ProtocolTask88 extends NetworkTask {
    @Override
    public final int getCommandId() {
        return 88;
    }

    private GalleryRequest request = new GalleryRequest();
    private ResponseReader88 response = new ResponseReader88();

    @Override
    protected final BaseRequest codec() {
        // Returns the same request object on every call, so its state stays for the life of this
        // task.
        return request;
    }

    @Override
    protected final ResponseParser createCodec() {
        // Returns the one parser held by this task rather than a new one.
        return response;
    }

    @Override
    public final int getPriority() {
        return 1;
    }
}
