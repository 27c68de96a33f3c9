/*
 * Fetches current properties for a list of radio ids (op 70) and writes them into the radios table
 * and into any loaded Radio2 object. The constructor logs each id, and doScene puts the list into
 * the task's request. onResult applies every valid item inside one transaction and then notifies
 * the scene callback.
 */
package com.dorvinia.lizhifm.network.scene;

import android.content.ContentValues;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.LongListSubmitRequest;
import com.dorvinia.lizhifm.network.response.ResponseReader70;
import com.dorvinia.lizhifm.network.task.ProtocolTask70;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.RadioStorage;

import java.util.List;

public final class SyncRadiosScene extends NetworkScene implements AuthCallback {
    private List<Long> radioIds;
    public ProtocolTask70 request = new ProtocolTask70();

    public SyncRadiosScene(List<Long> ids) {
        this.radioIds = ids;
        for (int i = 0; i < ids.size(); i++) {
            Logger.error("ITSyncRadiosScene radioId= %s", ids.get(i));
        }
    }

    @Override
    public final int doScene() {
        ((LongListSubmitRequest) this.request.getRequest()).ids = this.radioIds;
        return dispatch(this.request, this);
    }

    @Override
    public final void onResult(int cmdId, int errType, int errCode, String errMsg, NetPacket packet) {
        Logger.debug("yks ITSyncRadiosScene onResponse errType=%s,errCode=%s,errMsg=%s", Integer.valueOf(errType), Integer.valueOf(errCode), errMsg);
        if (errType == 0 && packet != null) {
            MessageProtos2.Feed stats = ((ResponseReader70) this.request.getResponse()).response;
            Logger.debug("yks ITSyncRadiosScene onResponse sync count = %s", Integer.valueOf(stats.getItemsCount()));
            // Storage runs only when the response has a count field equal to 0 and at least one
            // item.
            if (stats != null && stats.hasCount() && stats.count == 0 && stats.getItemsCount() > 0) {
                RadioStorage radioStorage = LizhiCore.getInstance().storage;
                List<ProtoMessages2.ProgramStats> list = stats.items;
                if (list != null) {
                    // All updates share one transaction that is marked successful and ended after
                    // the loop, so one response's items are written together.
                    int transaction = radioStorage.db.beginTransaction();
                    for (ProtoMessages2.ProgramStats pStats : list) {
                        Logger.debug("yks RadioStorage updateRadioProperty name = %s  playCount = %s comments = %s", pStats.getLabel(), Long.valueOf(pStats.total), Integer.valueOf(pStats.rank));
                        // Items with a non-positive timestamp are skipped. timestamp is the value
                        // used as the radio id in the row's WHERE clause.
                        if (!(pStats == null || pStats.timestamp <= 0)) {
                            long radioId = pStats.timestamp;
                            ContentValues values = new ContentValues();
                            // Wire fields map to columns as label to name, count to programs,
                            // score to listeners, total to playCount, rank to comments and level
                            // to flag. The in-memory Radio2 below uses the same mapping, so both
                            // must change together.
                            values.put("name", pStats.getLabel());
                            values.put("programs", Integer.valueOf(pStats.count));
                            values.put("listeners", Integer.valueOf(pStats.score));
                            values.put("playCount", Long.valueOf(pStats.total));
                            values.put("comments", Integer.valueOf(pStats.rank));
                            values.put("flag", Integer.valueOf(pStats.level));
                            // Only rows that already exist are updated; ids missing locally are
                            // not inserted. The loaded Radio2 is refreshed only after a row
                            // changed. For example, an item with timestamp 42 updates the row with
                            // id 42 and then the object returned by loadRadio(42).
                            if (radioStorage.db.update("radios", values, "id = " + radioId) > 0) {
                                Radio2 r = radioStorage.loadRadio(radioId);
                                if (r != null) {
                                    r.name = pStats.getLabel();
                                    r.flag = pStats.level;
                                    r.programs = pStats.count;
                                    r.listeners = pStats.score;
                                    r.playCount = pStats.total;
                                    r.comments = pStats.rank;
                                }
                            }
                            Logger.debug("yks updateRadioProperty name = %s programCount = %s", pStats.getLabel(), Integer.valueOf(pStats.count));
                        }
                    }
                    radioStorage.db.setTransactionSuccessful(transaction);
                    radioStorage.db.endTransaction(transaction);
                }
            }
        }
        // Reached after every response, whether or not anything was stored, with the error values
        // as received.
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 70;
    }
}
