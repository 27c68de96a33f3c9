/*
 * Asks the server to add a radio to the user's favorites and mirrors a successful answer into
 * local storage. doScene writes the radio id into the request held by the Scene42 task and
 * dispatches it with this scene as the AuthCallback. The network layer later calls onResult, which
 * saves any returned radio info and the favorite count, posts two notifications and then reports
 * to callback.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.IdOnlyRequest2;
import com.dorvinia.lizhifm.network.response.AddFavoritesResponse;
import com.dorvinia.lizhifm.network.task.Scene42;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class AddFavoritesScene extends NetworkScene implements AuthCallback {

    public Scene42 request = new Scene42();
    private long radioId;

    public AddFavoritesScene(long radioId) {
        this.radioId = radioId;
    }

    @Override
    public final int doScene() {
        ((IdOnlyRequest2) this.request.getRequest()).id = this.radioId;
        return dispatch(this.request, this);
    }

    @Override
    public final int getOp() {
        return 42;
    }

    @Override
    public final void onResult(int netId, int errType, int errCode, String errMsg, NetPacket packet) {
        // Error type 4 is accepted alongside 0 and also goes on to read the response; rcode 2 is
        // likewise treated like 0 on the next check.
        if ((errType == 0 || errType == 4) && packet != null) {
            MessageProtos2.ItemListPacket itemListPacket = ((AddFavoritesResponse) this.request.getResponse()).response;
            if (itemListPacket != null && itemListPacket.hasRcode() && (itemListPacket.rcode == 0 || itemListPacket.rcode == 2)) {
                // Bit 2 of bitField must be set before info is saved, so a reply without it leaves
                // the stored radio unchanged.
                if ((itemListPacket.bitField & 2) == 2) {
                    LizhiCore.getAccountStorage().storage.saveRadio(itemListPacket.info);
                }
                // Without a uid the favorite row is skipped, but the two notifications below are
                // still posted.
                if (LizhiCore.getAccountStorage().account.hasUid()) {
                    long uid = LizhiCore.getAccountStorage().account.getUid();
                    LizhiCore.getAccountStorage().favoriteStorage.saveFavorite(uid, this.radioId, itemListPacket.count, true);
                    Logger.info("ITAddFavoritesScene   radioId   %d", this.radioId);
                }
                LizhiCore.getNotificationCenter().post("addFavor", Long.valueOf(this.radioId));
                LizhiCore.getNotificationCenter().post(Radio2.buildUpdateRadioKeyId(this.radioId), Long.valueOf(this.radioId));
            }
        }
        // Reached on every path, including network errors and rejected rcodes, so each onResult
        // call reports to the caller once.
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
