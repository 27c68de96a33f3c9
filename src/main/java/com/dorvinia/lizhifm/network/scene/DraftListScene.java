package com.dorvinia.lizhifm.network.scene;

import android.os.Looper;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.SceneSyncRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderUniform;
import com.dorvinia.lizhifm.network.task.CmdTask128;
import com.dorvinia.lizhifm.proto.Messages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.RepeatingTimer;
import com.dorvinia.lizhifm.util.Md5Utils;
import com.dorvinia.lizhifm.util.storage.LogRecord;
import com.dorvinia.lizhifm.util.storage.OpLogStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The sync (op 128): sends the stored sync key, applies each item of the server's snapshot
 * through SyncResultTask on the main thread, stores the snapshot's new key and ends.
 */
public final class DraftListScene extends NetworkScene implements AuthCallback {

    public CmdTask128 reqResp = new CmdTask128();

    /**
     * What started the sync: 1 a notification, 2 the app coming to the front, others as the callers
     * give it.
     */
    public final int type;

    /**
     * True when a pushed event started the sync.
     */
    public final boolean fromEvent;

    /**
     * True when the result was handed in locally (ReqRespSyncTask, netId -1), not read from the
     * server.
     */
    public boolean cached;

    /**
     * Key of a pending sync held for this scene, 0 when none.
     */
    int syncKey;

    private SyncState state;

    /**
     * The op log's records (the edits made here) that this sync sends as its upstream wraps.
     */
    private final List<LogRecord> sent = new ArrayList<LogRecord>();

    /**
     * A snapshot the server pushed (op 129), applied without asking the server; null otherwise.
     */
    private final ResponseReaderUniform pushed;

    public DraftListScene(int type) {
        this(type, false);
    }

    public DraftListScene(int type, boolean fromEvent) {
        this.type = type;
        this.fromEvent = fromEvent;
        this.pushed = null;
    }

    public DraftListScene(ResponseReaderUniform pushed) {
        this.type = 0;
        this.fromEvent = true;
        this.pushed = pushed;
    }

    @Override
    public final int doScene() {
        if (this.pushed != null) {
            new RepeatingTimer(Looper.getMainLooper(), new ReqRespSyncTask(this, this.pushed), false).start(0L);
            return 0;
        }
        this.sent.addAll(LizhiCore.getAccountStorage().opLogStore.records);
        for (LogRecord record : this.sent) {
            ((SceneSyncRequest) this.reqResp.getRequest()).payloads.put(record.getType(), record.getData());
        }
        return dispatch(this.reqResp, this);
    }

    @Override
    protected final boolean isNetworkRequired() {
        return this.pushed == null;
    }

    @Override
    public final void onResult(int netId, int errType, int errCode, String errMsg, NetPacket packet) {
        Logger.debug("sync end type=%d errType=%d errCode=%d", Integer.valueOf(this.type), Integer.valueOf(errType), Integer.valueOf(errCode));
        this.cached = netId < 0;
        if (errType != 0 || packet == null) {
            callback.onSceneEnd(errType, errCode, errMsg, this);
            return;
        }
        // The server has the edits: the op log keeps only those made since.
        OpLogStore opLog = LizhiCore.getAccountStorage().opLogStore;
        List<LogRecord> left = new ArrayList<LogRecord>(opLog.records);
        left.removeAll(this.sent);
        new File(opLog.basePath + "op.log").delete();
        opLog.records.clear();
        for (LogRecord record : left) {
            opLog.addRecord(record);
        }
        this.state = new SyncState(this, ((ResponseReaderUniform) packet.getResponse()).response);
        new RepeatingTimer(Looper.getMainLooper(), new SyncResultTask(this.state), true).start(0L);
    }

    @Override
    public final void cancel() {
        super.cancel();
        if (this.state != null) {
            this.state.canceled = true;
        }
    }

    /**
     * Stores the snapshot's sync key, so the next sync asks only for what came after it, and ends
     * the scene.
     */
    static void processSyncResult(DraftListScene owner, Messages2.Snapshot response) {
        if (response != null && response.hasToken() && LizhiCore.getInstance().accountStorage.hasUid()) {
            LizhiCore.getInstance().accountStorage.setValue(13, Md5Utils.toHex(response.token.d()));
        }
        owner.callback.onSceneEnd(0, 0, null, owner);
    }

    @Override
    public final int getOp() {
        return 128;
    }

    /**
     * One snapshot on its way through SyncResultTask.
     */
    static final class SyncState {
        final DraftListScene owner;

        final Messages2.Snapshot response;

        /**
         * True until the snapshot's items have been applied.
         */
        boolean pending = true;

        boolean canceled;

        SyncState(DraftListScene owner, Messages2.Snapshot response) {
            this.owner = owner;
            this.response = response;
        }
    }
}
