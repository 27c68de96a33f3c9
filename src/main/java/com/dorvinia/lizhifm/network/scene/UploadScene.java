/*
 * Sends a payload with a title, a tag and a session id as op 37 and forwards the result unchanged
 * to the callback. getTimeout is overridden with a larger value than the inherited one.
 */
package com.dorvinia.lizhifm.network.scene;

import com.d.a.d;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.TextRequest;
import com.dorvinia.lizhifm.network.task.Scene37;

public final class UploadScene extends NetworkScene implements AuthCallback {
    private d payload;
    private String title;
    private String tag;
    public Scene37 request;
    private long sessionId;

    public UploadScene(d playLoad, String title, String tag, long sessionId) {
        request = new Scene37();
        this.payload = playLoad;
        this.title = title;
        this.tag = tag;
        this.sessionId = sessionId;
    }

    @Override
    public final int doScene() {
        // The tag goes into the request's content field and sessionId into its id field.
        TextRequest req = (TextRequest) request.getRequest();
        req.payload = payload;
        req.title = title;
        req.content = tag;
        req.id = sessionId;
        return dispatch(request, this);
    }

    @Override
    public final int getOp() {
        return 37;
    }

    @Override
    public final void onResult(int type, int resultType, int resultCode,
                         String resultMsg, NetPacket response) {
        callback.onSceneEnd(resultType, resultCode, resultMsg, this);
    }

    @Override
    protected final long getTimeout() {
        // Replaces the inherited timeout with 600000; the other scenes in this package keep the
        // base value.
        return 600000L;
    }


}
