/*
 * Fetches the sns groups a user belongs to and, when the answer is the first page for the
 * logged-in user, replaces that user's local relations with it. doScene sends extra, type and the
 * user id; onResult does the delete and save inside one transaction and then always reports to
 * callback.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.NamedCategoryRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderJuliet;
import com.dorvinia.lizhifm.network.task.CmdTask217;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.util.storage.SnsStore;

import java.util.List;

public final class UserSnsListScene extends NetworkScene implements AuthCallback {

    public CmdTask217 request = new CmdTask217();
    public long userId;
    /**
     * extra and type default to null and 1 and are sent as name and category unless changed before
     * doScene.
     */
    public String extra = null;
    public int type = 1;

    public UserSnsListScene(long userId) {
        this.userId = userId;
    }

    @Override
    public final int doScene() {
        NamedCategoryRequest namedCategoryRequest = (NamedCategoryRequest) this.request.getRequest();
        namedCategoryRequest.name = this.extra;
        namedCategoryRequest.category = this.type;
        // The user id travels in the seq slot of the request.
        namedCategoryRequest.seq = this.userId;
        return dispatch(this.request, this);
    }

    @Override
    public final int getOp() {
        return 217;
    }

    @Override
    public final void onResult(int netId, int errType, int errCode, String errMsg, NetPacket packet) {
        if (!(errType != 0 || packet == null)) {
            ExtensionMessages.ItemList response = ((ResponseReaderJuliet) packet.getResponse()).response;
            // The response must be non-null, on page index 0, hold at least one item and belong to
            // the current uid; other users' lists or later pages are not stored.
            if (response != null && response.pageIndex == 0 && response.getItemsCount() > 0 && LizhiCore.getAccountStorage().account.getUid() == this.userId) {
                SnsStore snsStore = LizhiCore.getAccountStorage().snsStore;
                List<ProtoMessages2.PageInfo> list = response.items;
                // replace the user's sns relations inside one transaction
                int transaction = snsStore.database.beginTransaction();
                long uid = LizhiCore.getAccountStorage().account.getUid();
                // Old rows for the uid are deleted before saveAll, so the stored set matches this
                // page; a uid of 0 or less skips the delete but the items are still saved.
                if (uid > 0L) {
                    LizhiCore.getAccountStorage().snsRelationStorage.database.delete("user_sns_relative", "user_id = " + uid);
                }
                snsStore.saveAll(list);
                // The handle from beginTransaction is passed to both calls; success is marked
                // before the transaction ends so the delete and save are kept together.
                snsStore.database.setTransactionSuccessful(transaction);
                snsStore.database.endTransaction(transaction);
            }
        }
        // Called on every path, whether or not anything was stored.
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
