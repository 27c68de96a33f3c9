/*
 * Refreshes the moments list (op 352) for an owner id, a session name and a type. onResult acts
 * only when errType is 0, a packet is present, and the reply has type 0. It then saves the current
 * time in shared preferences and inserts a stamp row if one is present. For type 1 with owner 0 or
 * the current uid, it also rewrites the stored moments inside a transaction. Finally it adds the
 * items to MomentCache, and the callback runs last.
 */
package com.dorvinia.lizhifm.network.scene;

import android.content.ContentValues;
import android.content.Context;

import com.d.a.d;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.moments.cache.MomentCache;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.KeywordTypeRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderSierra;
import com.dorvinia.lizhifm.network.task.CmdTask352;
import com.dorvinia.lizhifm.proto.MessageProtos;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.MomentDao;

public final class RequestMomentsRefreshScene extends NetworkScene implements AuthCallback {
    private int type;
    private long ownerId;
    private String sessionName;

    public CmdTask352 packet = new CmdTask352();

    public RequestMomentsRefreshScene(long j, String str, int i) {
        this.ownerId = j;
        this.sessionName = str;
        this.type = i;
    }

    @Override
    public final int doScene() {
        // ownerId is sent as id, sessionName as keyword, and type as type3.
        KeywordTypeRequest request = (KeywordTypeRequest) packet.getRequest();
        request.id = ownerId;
        request.keyword = sessionName;
        request.type3 = type;
        return dispatch(packet, this);
    }

    @Override
    public final void onResult(int type, int errType, int errCode, String errMsg, NetPacket packet) {
        if (errType == 0 && packet != null) {
            MessageProtos.ListMessage listMessage = ((ResponseReaderSierra) this.packet.getResponse()).response;
            if (listMessage != null && listMessage.hasType() && listMessage.type == 0) {
                long currentTimeMillis = System.currentTimeMillis();
                // The refresh time is saved with commit, so it is written synchronously before any
                // database work.
                AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).edit().putLong("moments_last_refresh_time", currentTimeMillis).commit();
                // Bit 2 marks label as present, and without it no stamp row is inserted.
                if ((listMessage.bitField0 & 2) == 2) {
                    MomentDao momentDao = LizhiCore.getStorage().momentStorage;
                    // the stamp is held as raw bytes until it is first decoded
                    Object label = listMessage.label;
                    String stamp;
                    if (label instanceof String) {
                        stamp = (String) label;
                    } else {
                        d bytes = (d) label;
                        stamp = bytes.e();
                        // Only when bytes.f() returns true does the decoded text replace label, so
                        // later reads take the String branch.
                        if (bytes.f()) {
                            listMessage.label = stamp;
                        }
                    }
                    ContentValues values = new ContentValues();
                    values.put("owner_id", Long.valueOf(this.ownerId));
                    // session_id is the current account uid, so each stamp row is tied to both the
                    // owner and that uid.
                    values.put("session_id", Long.valueOf(LizhiCore.getStorage().accountStorage.getUid()));
                    values.put("moments_stamp", stamp);
                    momentDao.db.insert("moments_list_stamp", values);
                }
                // This is the scene field set in the constructor; the onResult parameter also
                // named type is not what is checked here.
                if (this.type == 1) {
                    // For type 1, comment ids for the owner are removed from the cache even when
                    // the database rows below are not rewritten.
                    MomentCache.getInstance().removeCommentIds(ownerId);
                    // Stored rows are replaced only for owner 0 or the current uid. Other owners
                    // are refreshed in the cache only.
                    if (ownerId == 0 || ownerId == LizhiCore.getStorage().accountStorage.getUid()) {
                        int transactionId = LizhiCore.getStorage().database.beginTransaction();
                        try {
                            MomentDao momentDao = LizhiCore.getStorage().momentStorage;
                            long uid = LizhiCore.getStorage().accountStorage.getUid();
                            // Old rows for this owner and session are deleted, and the new items
                            // saved, inside the same transaction.
                            momentDao.db.delete("moments", "owner_id = " + this.ownerId + " AND session_id = " + uid);
                            LizhiCore.getStorage().momentStorage.saveMoments(this.ownerId, listMessage.items);
                        } catch (Exception e) {
                            // Exceptions from the delete or the save are logged here and not
                            // rethrown, so onSceneEnd still runs.
                            Logger.exception(e);
                        } finally {
                            LizhiCore.getStorage().database.setTransactionSuccessful(transactionId);
                            LizhiCore.getStorage().database.endTransaction(transactionId);
                        }
                    }
                }
                // Items are added to the cache for every type, after any database rewrite.
                MomentCache.getInstance().addMomentInfos(ownerId, listMessage.items);
            }
        }
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 352;
    }
}
