/*
 * Requests a range with op 53 and caches the returned JSON. doScene puts pageId into the
 * RangeRequest's start and pageSize into its count, then dispatches the task with this scene as
 * the auth callback. onResult checks the notice and saves its message to the page's cache file.
 * When the notice's second flag bit is also set, it records the notice version in pageStorage. It
 * then reports to the scene callback whatever the outcome.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.RangeRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderXray;
import com.dorvinia.lizhifm.network.task.CmdTask53;
import com.dorvinia.lizhifm.page.json.view.PageJsonCache;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * 获取Page
 */
@SuppressWarnings("unused")
public final class PageScene2 extends NetworkScene implements AuthCallback {
    private int pageSize;
    private int pageId;
    public CmdTask53 request = new CmdTask53();

    public PageScene2(int pageId, int pageSize) {
        this.pageId = pageId;
        this.pageSize = pageSize;
    }

    @Override
    public int getOp() {
        return 53;
    }

    @Override
    public int doScene() {
        // The request object is created by the task, so the range fields must be set after
        // getRequest and before sendRequest.
        RangeRequest req = (RangeRequest) request.getRequest();
        req.start = this.pageId;
        req.count = this.pageSize;
        return dispatch(request, this);
    }

    @Override
    public void onResult(int taskId, int errType, int errCode, String errMsg,
                         NetPacket netPacket) {
        Logger.info(
                "ITPageScene onResponse: errType = %s, errCode = %s, errMsg = %s, packet = %s",
                errType, errCode, errMsg, netPacket);
        if (errType == 0 && netPacket != null) {
            MessageProtos2.Notice notice = ((ResponseReaderXray) request.getResponse()).response;
            // Bit 1 of bitField0_ must be set, the code must be 0 and a message must be present.
            // Otherwise nothing is saved, but the callback still runs.
            if (notice != null && ((notice.bitField0_ & 1) == 1) && notice.code == 0 && notice.hasMessage()) {
                if (PageJsonCache.saveJson(PageJsonCache.getCacheFile(this.pageId), notice.getMessage(), false)) {
                    // The page's new version (sent back as the stamp of the next request) is
                    // stored only after the JSON was saved.
                    boolean shouldDownloadImage = (notice.bitField0_ & 2) == 2;
                    // For example, bitField0_ 3 saves both the JSON and the version, while 1 saves
                    // only the JSON.
                    if (shouldDownloadImage) {
                        LizhiCore.getInstance().pageStorage.savePage(this.pageId, notice.version);
                    }
                }
            }
        }
        // Runs for every result, including errors and null packets.
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
