/*
 * Removes a radio from favorites with command 43 and updates local data to match when the reply
 * code is 0 or 2. If the reply carries an item, that radio is saved first. Then, if the account
 * has a uid, the favorite row is deleted along with this user's group_list entries of item type 8
 * for programs of that radio. Two notifications follow, one general and one keyed by radio id, and
 * the callback is notified last on every path.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.KeyRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderBishop;
import com.dorvinia.lizhifm.network.task.ProtocolTask43;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.FavoriteStorage;
import com.dorvinia.lizhifm.util.storage.GroupListStorage;

public final class RemoveFavoritesScene extends NetworkScene implements AuthCallback {
    public ProtocolTask43 task;
    public long radioId;

    public RemoveFavoritesScene(long localId) {
        task = new ProtocolTask43();
        radioId = localId;
    }

    @Override
    public final int doScene() {
        KeyRequest buf = (KeyRequest) task.getRequest();
        buf.key = radioId;
        return dispatch(task, this);
    }

    @Override
    public final void onResult(int requestAction, int errType, int errCode, String errMsg, NetPacket packet) {
        // errType 4 is handled the same as 0 when a packet is present.
        if ((errType == 0 || errType == 4) && packet != null) {
            MessageProtos2.IntValueMessage res = ((ResponseReaderBishop) task.getResponse()).response;
            // Reply codes 0 and 2 both count as removal, so local data is cleared in either case.
            if (res != null && res.hasRcode() && (res.rcode == 0 || res.rcode == 2)) {
                // The uid is read before the hasUid check but is only used inside that check.
                long uid = LizhiCore.getAccountStorage().account.getUid();
                FavoriteStorage favorites = LizhiCore.getAccountStorage().favorites;
                // Bit 2 of bitField0 marks the payload item as present.
                if ((res.bitField0 & 2) == 2) {
                    ProtoMessages2.Item item = res.payload;
                    LizhiCore.getAccountStorage().storage.saveRadio(item);
                }
                if (LizhiCore.getAccountStorage().account.hasUid()) {
                    favorites.deleteFavorite(uid, radioId);
                    GroupListStorage s = LizhiCore.getAccountStorage().groupList;
                    // The subquery selects ids of programs whose radio_id matches, and the outer
                    // delete limits rows to this user's group and item type 8. For example, uid 7
                    // and radioId 5 remove the type 8 entries in group 7 for programs of radio 5.
                    String sql = "DELETE FROM group_list WHERE group_id = " + uid + " AND item_type = 8 AND list_id IN (SELECT id FROM programs, group_list WHERE id = list_id AND radio_id = " + radioId + ")";
                    Logger.error("removeSubProgramByRadio sql = %s", sql);
                    s.db.execSQL(sql);
                    Logger.info("ITRemoveFavoritesScene   radioId   %d", Long.valueOf(radioId));
                }
                // Both notifications are sent even when there is no uid, each carrying the radio
                // id as its payload.
                LizhiCore.getNotificationCenter().postNotification("removeFavor", Long.valueOf(radioId));
                LizhiCore.getNotificationCenter().postNotification(Radio2.buildFavorRadioKeyIdText(radioId), Long.valueOf(radioId));
            }
        }
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 43;
    }
}
