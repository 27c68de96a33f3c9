/*
 * Defines network task 85. It pairs a TypeIdCountRequest with a FriendMessageResponse parser and
 * reports a flags value of 0, and clear lets a caller null out the response field held inside that
 * parser.
 */
package com.dorvinia.lizhifm.network.task;

import com.dorvinia.lizhifm.network.NetworkTask;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.TypeIdCountRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.FriendMessageResponse;

public final class Scene85 extends NetworkTask {
    private TypeIdCountRequest request = new TypeIdCountRequest();
    private FriendMessageResponse response = new FriendMessageResponse();

    @Override
    public final int getCommandId() {
        return 85;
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

    /**
     * Drops the parsed reply once it has been read.
     */
    public final void clear() {
        // Only the parser's response field is set to null. The parser object itself stays in
        // place, so getResponse still returns it and a read of that field afterward sees null.
        this.response.response = null;
    }
}
