/*
 * Reports that an audio item was contributed to a radio (op 69), sending the audio id, radio id
 * and upload id. On a zero result it records the audio and radio pair in DraftContributionCache.
 * doScene fills the request and dispatches; onResult updates the cache only when the call
 * succeeded and always finishes through callback.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.activities.drafts.cache.DraftContributionCache;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.IdUserTimeRequest;
import com.dorvinia.lizhifm.network.response.AudioRadioContributedResponse;
import com.dorvinia.lizhifm.network.task.Scene69;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class AudioRadioContributedScene extends NetworkScene implements AuthCallback {

    public long audioId;
    public long radioId;
    public long uploadId;
    public Scene69 request = new Scene69();

    /**
     * Used by the public constructor, which then adds the upload id.
     */
    private AudioRadioContributedScene(long audioId, long radioId) {
        this.audioId = audioId;
        this.radioId = radioId;
    }

    public AudioRadioContributedScene(long audioId, long radioId, long uploadId) {
        this(audioId, radioId);
        this.uploadId = uploadId;
    }


    @Override
    public final int doScene() {
        IdUserTimeRequest req = (IdUserTimeRequest) this.request.getRequest();
        Logger.debug("ITRequestAudioRadioContributedScene dispatch audioId=%s,radioId=%s,uploadId=%s",
                Long.valueOf(this.audioId), Long.valueOf(this.radioId), Long.valueOf(this.uploadId));
        // The radio id goes in the userId field and the upload id in the time field of
        // IdUserTimeRequest.
        req.id = this.audioId;
        req.userId = this.radioId;
        req.time = this.uploadId;
        return dispatch(this.request, this);
    }

    @Override
    public final void onResult(int netId, int errType, int errCode, String errMsg, NetPacket reqResp) {
        Logger.debug("ITRequestAudioRadioContributedScene onResponse errType=%s,errCode=%s", errType, errCode);
        if (errType == 0 && reqResp != null) {
            MessageProtos2.PBResponseAudioRadioContributed response = ((AudioRadioContributedResponse) reqResp.getResponse()).response;
            // A response time of 0 is treated as success; any other value, or a missing response,
            // leaves the cache unchanged.
            if (response != null && response.time == 0) {
                DraftContributionCache.addContribution(this.audioId, this.radioId);
            }
        }
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public final int getOp() {
        return 69;
    }

}
