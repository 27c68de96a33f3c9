/*
 * Fetches a list (op 52) for a type, a list id and a live id, and saves its users, its radios and
 * each radio's first listener id into local storage. onResult acts only when errType is 0, a
 * packet is present, and the reply has type 0 with at least one item. Each item contributes at
 * most its first nested radio. The callback is notified last in every case.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.MixedValueRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderBrook;
import com.dorvinia.lizhifm.network.task.CmdTask52;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;

import java.util.ArrayList;
import java.util.List;

public final class RequestLiveListScene extends NetworkScene implements AuthCallback {
    public int type;
    public long listId;
    public long liveId;

    public CmdTask52 packet = new CmdTask52();

    public RequestLiveListScene(int type, long listId, long liveId) {
        this.type = type;
        this.listId = listId;
        this.liveId = liveId;
    }

    @Override
    public final int doScene() {
        MixedValueRequest request = (MixedValueRequest) this.packet.getRequest();
        // The fields land in slots with different names: type goes to flag, listId to offset, and
        // liveId to timestamp.
        request.flag = this.type;
        request.offset = this.listId;
        request.timestamp = this.liveId;
        return dispatch(this.packet, this);
    }

    @Override
    public final void onResult(int type, int errType, int errCode, String errMsg, NetPacket packet) {
        if (errType == 0 && packet != null) {
            MessageProtos2.ItemList itemList = ((ResponseReaderBrook) this.packet.getResponse()).response;
            if (!(itemList == null || !itemList.hasType() || itemList.type != 0 || itemList.getItemsCount() <= 0)) {
                List<ProtoMessages2.Item2> list = itemList.items;
                // The top-level items are saved as user protos before their nested radios are
                // handled.
                LizhiCore.getStorage().itemStorage.addUserProtos(list);
                for (int i = 0; i < list.size(); i++) {
                    ProtoMessages2.Item2 item2 = list.get(i);
                    // Items with no nested entries are skipped, and only the entry at index 0 is
                    // used when there are several.
                    if (item2.getItemsCount() > 0) {
                        ProtoMessages2.Item item22 = item2.items.get(0);
                        LizhiCore.getStorage().radioStorage.saveRadio(item22);
                        if (item22.getItemsCount() > 0) {
                            LizhiCore.getStorage().itemStorage.addUserProtos(item22.items);
                        }
                        // The radio is read back by seqId after saving, so the listener edit
                        // applies to the stored copy. A null result means nothing is stored under
                        // that seqId.
                        Radio2 radio = LizhiCore.getStorage().radioStorage.getRadio(item22.seqId);
                        if (radio != null) {
                            if (radio.listenerIds == null) {
                                radio.listenerIds = new ArrayList<>();
                            }
                            // A listener id is added only when the list is empty, so an existing
                            // entry is kept. For example, [5] stays [5], while an empty list
                            // becomes [item2.timestamp].
                            if (radio.listenerIds.size() <= 0) {
                                radio.listenerIds.add(Long.valueOf(item2.timestamp));
                            }
                            // The radio is written back whether or not a listener id was added.
                            LizhiCore.getStorage().radioStorage.insertRadio(radio);
                        }
                    }
                }
            }
        }
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 52;
    }
}
