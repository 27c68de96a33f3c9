/*
 * Sends command 61 for one user. doScene writes userId into the request's timestamp field and
 * dispatches it with this scene as the auth callback. onResult reads nothing from the reply and
 * only forwards the error values to the scene callback.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.task.CmdTask61;

@SuppressWarnings("unused")
public final class UserScene extends NetworkScene implements AuthCallback {
    public CmdTask61 request = new CmdTask61();
    private long userId;

    public UserScene(long userId) {
        this.userId = userId;
    }

    @Override
    public int getOp() {
        return 61;
    }

    @Override
    public int doScene() {
        request.request.timestamp = this.userId;
        return dispatch(request, this);
    }

    @Override
    public void onResult(int taskId, int errType, int errCode, String errMsg,
                         NetPacket netPacket) {
        // The outcome is passed on unchanged, even on error.
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
