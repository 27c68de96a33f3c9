/*
 * Fetches an ad record for a reference id through a Scene76 request and keeps the local
 * we_media_ad table in step with the reply. The constructor looks up the stored ad for that id and
 * sends its status as the last known timestamp. onResult inserts a new row when a code 0 reply
 * carries info, or deletes the stored ad when a code 0 reply carries none. Every path ends with
 * callback.onSceneEnd.
 */
package com.dorvinia.lizhifm.network.scene;

import android.content.ContentValues;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.ChannelInfo;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.UserCountRequest;
import com.dorvinia.lizhifm.network.response.WeMediaAdResponse;
import com.dorvinia.lizhifm.network.task.Scene76;
import com.dorvinia.lizhifm.proto.MessageProtos2.ProgramSummary;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Summary2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.WeMediaAdDao;

/**
 * 公众媒体广告场景。
 *
 */
public final class WeMediaAdScene extends NetworkScene implements AuthCallback {

    public Scene76 netRequest = new Scene76();
    private long refId = 0;
    /**
     * Stays 0 when no ad is stored for the id, so a first request sends 0.
     */
    private int timeStamp = 0;
    private int type = 0;

    public WeMediaAdScene(long id) {
        refId = id;
        // type is fixed at 1; it is sent as count, stored with the new row and used by the delete
        // path.
        type = 1;
        ChannelInfo channelInfo = LizhiCore.getAccountStorage().weMediaAdDao.getAdByRefId(id);
        if (channelInfo != null) {
            // The stored ad's status is sent as the request offset; onResult puts response.status
            // into the same field of the ad it writes.
            timeStamp = channelInfo.status;
        }
        Logger.info("ITWeMediaAdScene: refId = %s, type = %s, timeStamp = %s", refId, type, timeStamp);
    }

    @Override
    public final int doScene() {
        UserCountRequest request = (UserCountRequest) netRequest.getRequest();
        // Field names differ from meaning: refId goes into userId, type into count and timeStamp
        // into offset.
        request.userId = refId;
        request.count = type;
        request.offset = timeStamp;
        return dispatch(netRequest, this);
    }

    @Override
    public final void onResult(int requestId, int errType, int errCode, String errMsg, NetPacket netPacket) {
        Logger.info("ITWeMediaAdScene onResponse: errType = %s, errCode = %s, errMsg = %s, packet = %s", errType, errCode, errMsg, netPacket);
        if (errType == 0 && netPacket != null) {
            ProgramSummary response = ((WeMediaAdResponse) netRequest.getResponse()).response;
            // Nothing is written unless the reply has code 0; a non-zero or missing code leaves
            // the table unchanged.
            if (response != null && response.hasCode() && response.code == 0) {
                // With code 0 but no info bit, the stored ad for refId and type is deleted
                // instead.
                if ((response.bitField0 & 2) == 2) {
                    ChannelInfo channelInfo = new ChannelInfo();
                    Summary2 info = response.info;
                    // Each info field is copied only when present, so absent ones keep
                    // ChannelInfo's defaults.
                    if (info.hasCreatedAt()) {
                        channelInfo.id = info.createdAt;
                    }
                    if (info.hasDetail()) {
                        channelInfo.owner = new ImageInfo(info.detail);
                    }
                    if (info.hasNote()) {
                        Object noteRef = info.note;
                        String note;
                        // note may hold a String or another object; in the second branch the
                        // converted String is written back to info.note only when f() returns
                        // true, so a later read can take the String branch.
                        if (noteRef instanceof String) {
                            note = (String) noteRef;
                        } else {
                            com.d.a.d noteBytes = (com.d.a.d) noteRef;
                            note = noteBytes.e();
                            if (noteBytes.f()) {
                                info.note = note;
                            }
                        }
                        channelInfo.title = note;
                    }
                    if (info.hasKind()) {
                        channelInfo.count = info.kind;
                    }
                    if (info.hasLevel()) {
                        channelInfo.duration = info.level;
                    }
                    // status, type and refId are set on every insert, even when info carried none
                    // of its optional fields.
                    channelInfo.status = response.status;
                    channelInfo.type = type;
                    channelInfo.time = refId;
                    WeMediaAdDao weMediaAdDao = LizhiCore.getAccountStorage().weMediaAdDao;
                    ContentValues values = new ContentValues();
                    values.put("id", Long.valueOf(channelInfo.id));
                    // The image columns are filled only when info carried a detail.
                    if (channelInfo.owner != null) {
                        values.put("img_t_f", channelInfo.owner.thumb.url);
                        values.put("img_t_w", Integer.valueOf(channelInfo.owner.thumb.width));
                        values.put("img_t_h", Integer.valueOf(channelInfo.owner.thumb.height));
                        values.put("img_o_f", channelInfo.owner.original.url);
                        values.put("img_o_w", Integer.valueOf(channelInfo.owner.original.width));
                        values.put("img_o_h", Integer.valueOf(channelInfo.owner.original.height));
                    }
                    // Columns take ChannelInfo fields by position: title goes to action, count to
                    // start_time, duration to end_time, status to timestamp and time to ref_id.
                    values.put("action", channelInfo.title);
                    values.put("start_time", Integer.valueOf(channelInfo.count));
                    values.put("end_time", Integer.valueOf(channelInfo.duration));
                    values.put("timestamp", Integer.valueOf(channelInfo.status));
                    values.put("type", Integer.valueOf(channelInfo.type));
                    values.put("ref_id", Long.valueOf(channelInfo.time));
                    weMediaAdDao.db.insert("we_media_ad", values);
                } else {
                    LizhiCore.getAccountStorage().weMediaAdDao.deleteAd(refId, type);
                }
            }
        }
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 76;
    }
}
