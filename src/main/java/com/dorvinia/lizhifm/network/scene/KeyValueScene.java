/*
 * Sends a key and a value as the title and content of a Scene81 request and, on a good reply,
 * stores a name from that reply in account storage under slot 14. doScene fills the request and
 * dispatches it with this scene as the auth callback. onResult reads the reply body, writes the
 * name only when every check passes, and reports completion to callback.onSceneEnd in every case.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.TitleContentRequest;
import com.dorvinia.lizhifm.network.response.KeyValueResponse;
import com.dorvinia.lizhifm.network.task.Scene81;
import com.dorvinia.lizhifm.proto.MessageProto2.NameInfo;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

/**
 * Key-value的存取场景。
 *
 */
public final class KeyValueScene extends NetworkScene implements AuthCallback {
    public Scene81 netRequest = new Scene81();
    public String key;
    public String value;

    public KeyValueScene(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final int doScene() {
        // The request object comes from netRequest, so key and value are read here at dispatch
        // time, not at construction; changing the public fields before doScene changes what is
        // sent.
        TitleContentRequest request = (TitleContentRequest) netRequest.getRequest();
        request.title = key;
        request.content = value;
        return dispatch(netRequest, this);
    }

    @Override
    public final void onResult(int requestId, int errType, int errCode, String errMsg, NetPacket netPacket) {
        // Storage is touched only when errType is 0, a packet arrived and the reply's type is 0;
        // any other case falls straight through to onSceneEnd.
        if (errType == 0 && netPacket != null) {
            NameInfo response = ((KeyValueResponse) netPacket.getBody()).response;
            if (response != null && response.type == 0) {
                AccountStorage account = LizhiCore.getAccountStorage().accountStorage;
                // Bit 2 of bitField0 is tested before name is read, so a reply without that bit
                // leaves slot 14 unchanged.
                if ((response.bitField0 & 2) == 2) {
                    Object nameRef = response.name;
                    String name;
                    // name may hold a String or another object; in the second branch the converted
                    // String is written back to response.name only when f() returns true, so a
                    // later read can take the String branch.
                    if (nameRef instanceof String) {
                        name = (String) nameRef;
                    } else {
                        com.d.a.d nameBytes = (com.d.a.d) nameRef;
                        name = nameBytes.e();
                        if (nameBytes.f()) {
                            response.name = name;
                        }
                    }
                    account.putValue(14, name);
                }
            }
        }
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 81;
    }
}
