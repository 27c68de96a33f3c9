/*
 * Requests a tagged list from the server through a Scene83 task and caches its contents in account
 * storage. doScene copies the constructor values into a TypeOffsetRequest, and onResult reads the
 * parsed ListSyncResponse back from the same task; tags are saved as radios and each tag's nested
 * items as users. The caller is told through callback.onSceneEnd whether or not anything was
 * saved.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.TypeOffsetRequest;
import com.dorvinia.lizhifm.network.response.ListSyncResponse;
import com.dorvinia.lizhifm.network.task.Scene83;
import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.util.storage.StorageManager;

public final class ListSyncScene extends NetworkScene implements AuthCallback {
    public Scene83 request;
    public int type;
    public long groupId;
    public long listId;

    public ListSyncScene(int type, long groupId, long listId) {
        this.request = new Scene83();
        this.type = type;
        this.groupId = groupId;
        this.listId = listId;
    }

    @Override
    public final int doScene() {
        TypeOffsetRequest requester = (TypeOffsetRequest) this.request.getRequest();
        requester.type = this.type;
        // The constructor's groupId travels in the request's userId field and listId in its
        // timestamp field, so changing either side means keeping both in step.
        requester.userId = this.groupId;
        requester.timestamp = this.listId;
        return this.dispatch(this.request, this);
    }

    @Override
    public final void onResult(int netId, int errType, int errCode, String errMsg, NetPacket netPacket) {
        MessageProto2.TagList response;
        if (errType == 0 && netPacket != null) {
            ListSyncResponse rsp = (ListSyncResponse) this.request.getResponse();
            response = rsp.response;
            if (response != null && response.hasKind()) {
                // Only kind 0 is stored; any other kind, a missing kind field, a transport error
                // or a null packet skips storage entirely.
                if (response.kind == 0) {
                    StorageManager storageManager = LizhiCore.getAccountStorage();
                    if (response.getTagsCount() > 0) {
                        storageManager.radioStore.saveRadios(response.tags);
                        for (int i = 0; i < response.tags.size(); i++) {
                            ProtoMessages2.Item tag = response.tags.get(i);
                            if (tag.getItemsCount() > 0) {
                                storageManager.userStorage.addUserProtos(tag.items);
                            }
                        }
                    }
                }
            }
        }

        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 83;
    }
}
