package com.dorvinia.lizhifm.modelstat;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.BaseRequest;
import com.dorvinia.lizhifm.network.request.WatcherReportRequest;
import com.dorvinia.lizhifm.network.response.ResponseParser;
import com.dorvinia.lizhifm.network.response.ResponseReaderVictor;
import com.dorvinia.lizhifm.proto.ProtoMessages2.EventParser;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.RepeatingTimer;

import java.util.List;

/**
 * Reports the statistics that ModelStats stored as one watcher report. The entries are dropped
 * once the server took them; after an error the report is sent again 30 seconds later, at most
 * retryCount more times, all within the scene's timeout.
 */
public class SendScene extends NetworkScene implements AuthCallback {

    /**
     * Command of the watcher report. No file of the tree names it: an unused command id.
     */
    static final int OP = 2;

    int retryCount = 3;

    final WatcherReportTask task = new WatcherReportTask();

    RepeatingTimer retryTimer = new RepeatingTimer(LizhiCore.getEventHub().thread.getLooper(),
            new SceneRetryCallback(this), false);

    @Override
    public int getOp() {
        return OP;
    }

    @Override
    protected long getTimeout() {
        return 3 * 60 * 1000L;
    }

    @Override
    public int doScene() {
        List<EventParser> events = ModelStats.loadPending();
        if (events.isEmpty()) {
            return -1;
        }
        this.task.request.requestBuilder.ensureItemsIsMutable();
        this.task.request.requestBuilder.items.clear();
        this.task.request.requestBuilder.items.addAll(events);
        return dispatch(this.task, this);
    }

    @Override
    public void onResult(int netId, int errType, int errCode, String errMsg, NetPacket packet) {
        Logger.debug("SendScene onResult errType=%s errCode=%s", errType, errCode);
        if (errType == 0) {
            ModelStats.clearPending();
        } else if (this.retryCount > 0) {
            this.retryTimer.start(30 * 1000L);
            return;
        }
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    static final class WatcherReportTask implements NetPacket {
        final WatcherReportRequest request = new WatcherReportRequest();

        final ResponseReaderVictor response = new ResponseReaderVictor();

        @Override
        public final int getCommandId() {
            return OP;
        }

        @Override
        public final int getFlags() {
            return 1;
        }

        @Override
        public final BaseRequest getRequest() {
            return this.request;
        }

        @Override
        public final ResponseParser getResponse() {
            return this.response;
        }
    }
}
