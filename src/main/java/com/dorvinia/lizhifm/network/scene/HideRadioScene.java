/*
 * Tells the server to hide a recommended radio, sending only the source text, and on success
 * deletes local recommendation rows. radioId, adId and type are kept on the scene only for the
 * local cleanup in onResult, which then always reports to callback.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.TextIdRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderHotel;
import com.dorvinia.lizhifm.network.task.CmdTask72;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.RecommendAdStorage;
import com.dorvinia.lizhifm.util.storage.RecommendRadioStorage;

public final class HideRadioScene extends NetworkScene implements AuthCallback {

    public CmdTask72 request = new CmdTask72();
    public long adId;
    public String source;
    public long radioId;
    public int type;

    public HideRadioScene(long radioId, String source, long adId, int type) {
        this.radioId = radioId;
        this.source = source;
        this.adId = adId;
        this.type = type;
    }

    @Override
    public final int doScene() {
        ((TextIdRequest) this.request.getRequest()).text = this.source;
        return dispatch(this.request, this);
    }

    @Override
    public final int getOp() {
        return 72;
    }

    @Override
    public final void onResult(int netId, int errType, int errCode, String errMsg, NetPacket packet) {
        Logger.error("ITRequestHideRadioScene errType=%s,errCode=%s", errType, errCode);
        if (errType == 0 && packet != null) {
            MessageProtos2.Status response = ((ResponseReaderHotel) packet.getResponse()).response;
            // A zero status code is required before any row is deleted.
            if (response != null && response.code == 0) {
                RecommendRadioStorage recommendRadioStorage = LizhiCore.getAccountStorage().recommendRadioStorage;
                long radioId = this.radioId;
                long adId = this.adId;
                int type = this.type;
                // With no radio database nothing is deleted, not even the ad row.
                if (recommendRadioStorage.db != null) {
                    // type 0 skips the ad table; any other type also deletes one ad row. Example:
                    // type 2 with radioId 7 and adId 9 deletes ad_id 7, while type 4 with the same
                    // ids deletes ad_id 9.
                    if (type != 0) {
                        // only type 4 keeps its own ad id, other types use the radio id as ad id
                        if (type != 4) {
                            adId = radioId;
                        }
                        RecommendAdStorage recommendAdStorage = LizhiCore.getAccountStorage().recommendAdStorage;
                        if (recommendAdStorage.database != null) {
                            recommendAdStorage.database.delete("recommendad", "ad_id = " + adId);
                        }
                    }
                    // The radio row is deleted for every type once the database exists.
                    recommendRadioStorage.db.delete("recommend_radio", "radio_id = " + radioId);
                }
            }
        }
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
