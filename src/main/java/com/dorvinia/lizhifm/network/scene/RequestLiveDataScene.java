/*
 * Asks the server (op 368) about one live entry, sending its id, the caller's last known timestamp
 * and a flag, and applies the reply to the local lives table. The reply's index selects the
 * action. Index 0 refreshes the stored timestamp, may add the owner, and updates the state. Index
 * 1 deletes the row, and index 2 sets the state to -1. The scene callback receives the original
 * error values after that work.
 */
package com.dorvinia.lizhifm.network.scene;

import android.content.ContentValues;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.TimedCountRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderNovember;
import com.dorvinia.lizhifm.network.task.CmdTask368;
import com.dorvinia.lizhifm.proto.PlaylistProto;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.LiveStorage;

public final class RequestLiveDataScene extends NetworkScene implements AuthCallback {
    public long id;
    public long timestamp;
    public int flag;

    public CmdTask368 packet = new CmdTask368();

    public RequestLiveDataScene(long playlistId, long timestamp, int flag) {
        this.id = playlistId;
        this.timestamp = timestamp;
        this.flag = flag;
        Logger.debug("ITRequestLiveDataScene id=%s,timestamp=%s,flag=%s", new Object[]{Long.valueOf(playlistId), Long.valueOf(timestamp), Integer.valueOf(flag)});
    }

    @Override
    public final int doScene() {
        TimedCountRequest request = (TimedCountRequest) packet.getRequest();
        request.id = this.id;
        request.time = this.timestamp;
        request.count = this.flag;
        return dispatch(packet, this);
    }

    @Override
    public final void onResult(int type, int errType, int errCode, String errMsg, NetPacket packet) {
        Logger.debug("ITRequestLiveDataScene onResponse errType=%s,errCode=%s", new Object[]{Integer.valueOf(errType), Integer.valueOf(errCode)});
        // Error types 0 and 4 count only with a packet, since the call to
        // packet.getReader() needs one.
        if ((errType == 0 || errType == 4) && packet != null) {
            // Here the reply comes from the reader of the packet parameter, not from the field
            // packet.
            PlaylistProto.ProgramInfo programInfo = ((ResponseReaderNovember) packet.getReader()).response;
            if (programInfo != null) {
                if (programInfo.index == 0) {
                    // Runs only when bit 2 marks duration as present and the duration differs from
                    // the timestamp that was sent. For example, sending 100 with a reply duration
                    // of 100 skips this step, while a duration of 120 stores 120.
                    if ((programInfo.bitField0 & 2) == 2 && this.timestamp != programInfo.duration) {
                        // Bit 4 marks owner as present, and only then is the owner added as a live
                        // before the timestamp update.
                        if ((programInfo.bitField0 & 4) == 4) {
                            LizhiCore.getStorage().liveStorage.addLive(programInfo.owner);
                        }
                        LiveStorage liveStorage = LizhiCore.getStorage().liveStorage;
                        long liveId = this.id;
                        long newTimestamp = programInfo.duration;
                        // Ids of zero or below get no timestamp update, although the owner may
                        // already have been added above.
                        if (liveId > 0L) {
                            ContentValues values = new ContentValues();
                            values.put("timestamp", Long.valueOf(newTimestamp));
                            liveStorage.database.update("lives", values, "id = " + liveId);
                        }
                        Logger.debug("ITRequestLiveDataScene onResponse add new live timestamp =%s, pesp timestamp=%s", new Object[]{Long.valueOf(this.timestamp), Long.valueOf(programInfo.duration)});
                    }
                    // Runs independently of the timestamp branch whenever the reply carries a
                    // status.
                    if (programInfo.hasStatus()) {
                        LizhiCore.getStorage().liveStorage.updateState(this.id, programInfo.status);
                    }
                } else if (programInfo.index == 1) {
                    LiveStorage liveStorage = LizhiCore.getStorage().liveStorage;
                    long liveId = this.id;
                    // Removes the row whose id equals this scene's id.
                    liveStorage.database.delete("lives", "id = " + liveId);
                } else if (programInfo.index == 2) {
                    // Index 2 marks the state as -1 instead of deleting the row. Index values
                    // other than 0, 1 and 2 change nothing.
                    LizhiCore.getStorage().liveStorage.updateState(this.id, -1);
                }
            }
        }
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 368;
    }
}
