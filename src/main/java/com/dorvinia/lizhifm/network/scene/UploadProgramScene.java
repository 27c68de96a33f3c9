/*
 * Reports a program upload to the server through ProtocolTask40, either publishing a finished
 * upload (uploadType 1) or fetching upload details for an Upload still in progress. doScene copies
 * the Upload, the type and the forceUpdate flag into an UploadProgramRequest; onResult reads the
 * StatusReport and updates uploadStorage, the upload queue and notifications, and when publishing
 * may message the contribution's owner. The scene allows ten times the base timeout.
 */
package com.dorvinia.lizhifm.network.scene;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Radio3;
import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.model.UploadTask;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.UploadProgramRequest;
import com.dorvinia.lizhifm.network.response.UploadProgramResponseParser;
import com.dorvinia.lizhifm.network.task.ProtocolTask40;
import com.dorvinia.lizhifm.network.upload.UploadManager;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class UploadProgramScene extends NetworkScene implements AuthCallback {
    public ProtocolTask40 request;
    public Upload upload;
    public int uploadType;
    public boolean forceUpdate;

    /**
     * 上传节目
     */
    public UploadProgramScene(UploadTask baseUpload, int uploadType, boolean forceUpdate) {
        this.request = new ProtocolTask40();
        // Only an Upload instance is kept; any other UploadTask or null is logged and leaves
        // upload null, uploadType 0 and forceUpdate false.
        if (baseUpload != null && baseUpload instanceof Upload) {
            Logger.debug("ITRequestUploadProgramScene uploadId=%s", baseUpload.programId);
            this.upload = (Upload) baseUpload;
            this.uploadType = uploadType;
            this.forceUpdate = forceUpdate;
        } else {
            Logger.error("ITRequestUploadProgramScene baseUpload=%s", new Object[]{baseUpload});
        }
    }

    @Override
    public final int doScene() {
        UploadProgramRequest requester = (UploadProgramRequest) this.request.getRequest();
        requester.upload = this.upload;
        requester.type = this.uploadType;
        requester.enabled = this.forceUpdate;
        return this.dispatch(this.request, this);
    }

    @Override
    public final void onResult(int netId, int errType, int errCode, String errMsg, NetPacket netPacket) {
        Logger.error("ITRequestUploadProgramScene onResponse netId=%s,errType=%s,errCode=%s,errMsg=%s，uploadType=%s", new Object[]{Integer.valueOf(netId), Integer.valueOf(errType), Integer.valueOf(errCode), errMsg, Integer.valueOf(this.uploadType)});
        // Error type 4 is handled like success as long as a packet arrived; the status code then
        // decides what happens.
        if ((errType == 0 || errType == 4) && netPacket != null) {
            UploadProgramResponseParser parser = (UploadProgramResponseParser) netPacket.getParser();
            MessageProtos2.StatusReport response = parser.response;
            if (response != null && response.hasCode()) {
                if (this.uploadType == 1) {
                    if (response.code == 0) {
                        // The owner message needs a non-empty upload name, a positive programId
                        // and a stored contribution whose owner id is positive; failing any of
                        // these skips only the message, not the cleanup below.
                        if (!FormatUtils.isNullOrEmpty(this.upload.name) && this.upload.programId > 0L) {
                            Radio3 radio = LizhiCore.getAccountStorage().contributionStorage.getContribution(this.upload.programId);
                            if (radio != null && radio.owner != null && radio.owner.id > 0L) {
                                JSONObject json =new JSONObject();
                                try {
                                    json.put("forType", 1);
                                    json.put("programId", response.timestamp);
                                    json.put("content", String.format(AppContextHolder.getContext().getString(R.string.notify_meterial_use), new Object[]{this.upload.name}));
                                } catch (JSONException e) {
                                    Logger.error(e);
                                }

                                // Message type 144 goes to the contribution owner with the JSON as
                                // content and the upload id attached; json is always a JSONObject
                                // here, so its text comes from
                                // NBSJSONObjectInstrumentation.toString.
                                SendMessageScene sendScene = new SendMessageScene(144, radio.owner.id, 0L, 0L, 0L, !(json instanceof JSONObject) ? json.toString() : NBSJSONObjectInstrumentation.toString(json), this.upload.id);
                                LizhiCore.getNetSceneQueue().addScene(sendScene);
                            }
                        }

                        // After a successful publish the local upload row is deleted and three
                        // named notifications are posted.
                        LizhiCore.getAccountStorage().uploadStorage.deleteById(this.upload.id);
                        LizhiCore.getNotificationCenter().postNotification("updateNotifyState", (Object) null);
                        LizhiCore.getNotificationCenter().postNotification("add_or_delete_album", (Object) null);
                        LizhiCore.getNotificationCenter().postNotification("pub_program_success", (Object) null);
                    }

                } else {
                    switch (response.code) {
                        case 0:
                            // Server values are stored before the decision below: timestamp
                            // becomes programId, level is a lifetime in seconds (300 gives now
                            // plus five minutes) and count becomes uploadStatus.
                            this.upload.programId = response.timestamp;
                            this.upload.timeout = System.currentTimeMillis() + response.level * 1000;
                            this.upload.uploadStatus = response.count;
                            Logger.error("ITRequestUploadProgramScene onResponse type=%s,timeout=%s,uploadId=%s", new Object[]{Integer.valueOf(this.upload.uploadStatus), Long.valueOf(this.upload.timeout), Long.valueOf(this.upload.programId)});
                            LizhiCore.getAccountStorage().uploadStorage.updateUpload(this.upload);
                            // A count of 1 ends the upload: its row is deleted and the same
                            // notifications as a publish are posted, except pub_program_success;
                            // any other count queues the Upload with UploadManager.
                            if (response.count == 1) {
                                LizhiCore.getAccountStorage().uploadStorage.deleteById(this.upload.id);
                                LizhiCore.getNotificationCenter().postNotification("updateNotifyState", (Object) null);
                                LizhiCore.getNotificationCenter().postNotification("add_or_delete_album", (Object) null);
                            } else {
                                UploadManager.getInstance().addUploadWithNetworkCheck(this.upload, true, true);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 40;
    }

    @Override
    protected final long getTimeout() {
        // Ten times the base value; for example a base of 30000 gives 300000.
        return super.getTimeout() * 10L;
    }
}
