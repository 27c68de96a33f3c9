/*
 * Sends op 208 with one target id and stores a 0 or 1 account value under key 33, derived from the
 * reply's number. onResult acts only when errType is 0, a packet and a reply are present, and
 * account storage has a uid. The callback is told the result in all cases.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.ObjectIdRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderWhiskey;
import com.dorvinia.lizhifm.network.task.CmdTask208;
import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

public final class RequestOpenSnsScene extends NetworkScene implements AuthCallback {
    public long id;

    public CmdTask208 packet = new CmdTask208();

    public RequestOpenSnsScene(long snsId) {
        this.id = snsId;
    }

    @Override
    public final int doScene() {
        ((ObjectIdRequest) this.packet.getRequest()).targetId = this.id;
        return dispatch(this.packet, this);
    }

    @Override
    public final void onResult(int type, int errType, int errCode, String errMsg, NetPacket packet) {
        Logger.error("devuser ITRequestOpenSNSScene errType=%s,errCode=%s", new Object[]{Integer.valueOf(errType), Integer.valueOf(errCode)});
        if (errType == 0 && packet != null) {
            ExtensionMessages.SimpleRecord simpleRecord = ((ResponseReaderWhiskey) packet.getReader()).response;
            if (simpleRecord != null) {
                int i = simpleRecord.number;
                AccountStorage accountStorage = LizhiCore.getStorage().accountStorage;
                // With no uid, nothing is stored.
                if (accountStorage.hasUid()) {
                    // Reply number 0 stores 1, and any other number stores 0; for example, a
                    // number of 3 stores 0.
                    if (i == 0) {
                        accountStorage.put(33, Integer.valueOf(1));
                    } else {
                        accountStorage.put(33, Integer.valueOf(0));
                    }
                }
            }
        }
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 208;
    }
}
