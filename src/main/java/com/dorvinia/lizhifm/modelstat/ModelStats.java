package com.dorvinia.lizhifm.modelstat;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.activities.record.PositionState;
import com.dorvinia.lizhifm.audioengine.PlayerContext;
import com.dorvinia.lizhifm.audioengine.PlayerNetworkContext;
import com.dorvinia.lizhifm.h.socket.HostAddress;
import com.dorvinia.lizhifm.h.socket.RequestStats;
import com.dorvinia.lizhifm.h.socket.ResultCallback;
import com.dorvinia.lizhifm.proto.ProtoMessages2.EventParser;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.IoUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects the statistics of the push process (the request store of NetworkHub): each result
 * becomes one watcher report entry whose action id is the result type, appended by send() to a
 * file in the app's files folder, from which SendScene (main process) reports them.
 */
public class ModelStats implements ResultCallback {

    static final String FILE_NAME = "modelstat";

    static final String SENDING_FILE_NAME = "modelstat.sending";

    private final List<EventParser> events = new ArrayList<EventParser>();

    @Override
    public void onResult(int type, int code, String message, Object result) {
        EventParser.Builder builder = EventParser.newBuilder();
        builder.setActionId(type);
        builder.setTime((int) (System.currentTimeMillis() / 1000L));
        builder.setErrCode(code);
        if (result instanceof RequestStats) {
            RequestStats stats = (RequestStats) result;
            builder.setTime((int) (stats.beginTime / 1000L));
            builder.setOp((int) stats.opCode);
            builder.setNetType(stats.netType);
            builder.setCost((int) (stats.endTime - stats.beginTime));
            if (stats.errorCode != 0) {
                builder.setErrCode(stats.errorCode);
            }
            builder.setIfSuc(stats.errorCode == 0 ? 1 : 0);
            setAddress(builder, stats.ipInfo);
        } else if (result instanceof PositionState) {
            // WatchDogPushReceiver keeps the interruption count in endTime and the material in offset.
            PositionState state = (PositionState) result;
            builder.setTime(state.startTime);
            builder.setInterruptCount(state.endTime);
            builder.setMaterial(state.offset);
        } else if (result instanceof PlayerContext) {
            PlayerContext stats = (PlayerContext) result;
            builder.setTime((int) (stats.startTime / 1000L));
            builder.setNetType(stats.netType);
            builder.setIfSuc(stats.success);
            builder.setCost(stats.cost);
            builder.setErrType(stats.errType);
            builder.setErrCode(stats.errCode);
            builder.setId(stats.programId);
            builder.setInterruptCount(stats.interruptCount);
            setAddress(builder, stats.serverAddress);
        } else if (result instanceof PlayerNetworkContext) {
            PlayerNetworkContext stats = (PlayerNetworkContext) result;
            builder.setTime((int) (stats.startTime / 1000L));
            builder.setNetType(stats.netType);
            builder.setIfSuc(stats.success);
            builder.setCost(stats.cost);
            builder.setErrType(stats.errType);
            builder.setErrCode(stats.errCode);
            builder.setId(stats.programId);
            setAddress(builder, stats.serverAddress);
        }
        synchronized (this.events) {
            this.events.add(builder.build());
        }
        // Stored at once: nothing else asks this process to store its entries before SendScene runs.
        send();
    }

    private static void setAddress(EventParser.Builder builder, HostAddress address) {
        if (address == null || address.address == null) {
            return;
        }
        byte[] ip = address.address.getAddress();
        if (ip.length == 4) {
            builder.setIp(((ip[0] & 0xff) << 24) | ((ip[1] & 0xff) << 16) | ((ip[2] & 0xff) << 8) | (ip[3] & 0xff));
        }
        builder.setPort(address.port);
    }

    /**
     * Records one result; like onResult, it is stored at once.
     */
    public void report(int type, int code, String message, Object result) {
        onResult(type, code, message, result);
    }

    /**
     * Appends the collected entries to the statistics file for SendScene to report.
     */
    public void send() {
        List<EventParser> pending;
        synchronized (this.events) {
            if (this.events.isEmpty()) {
                return;
            }
            pending = new ArrayList<EventParser>(this.events);
            this.events.clear();
        }
        File file = new File(AppContextHolder.getAppContext().getFilesDir(), FILE_NAME);
        DataOutputStream out = null;
        try {
            out = new DataOutputStream(new FileOutputStream(file, true));
            for (EventParser event : pending) {
                byte[] data = event.toByteArray();
                out.writeInt(data.length);
                out.write(data);
            }
        } catch (IOException e) {
            Logger.error(e);
        } finally {
            IoUtils.closeQuietly(out);
        }
    }

    /**
     * The stored entries not yet reported: those of an earlier report that failed, else those
     * stored since the last report (the file is moved aside so that new entries go to a new file).
     */
    static List<EventParser> loadPending() {
        File dir = AppContextHolder.getAppContext().getFilesDir();
        File sending = new File(dir, SENDING_FILE_NAME);
        if (!sending.exists()) {
            new File(dir, FILE_NAME).renameTo(sending);
        }
        List<EventParser> list = new ArrayList<EventParser>();
        if (!sending.exists()) {
            return list;
        }
        DataInputStream in = null;
        try {
            in = new DataInputStream(new FileInputStream(sending));
            while (in.available() > 0) {
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                list.add(EventParser.parseFrom(data));
            }
        } catch (IOException e) {
            Logger.error(e);
        } finally {
            IoUtils.closeQuietly(in);
        }
        return list;
    }

    /**
     * Drops the entries that loadPending() gave, once the server has taken them.
     */
    static void clearPending() {
        new File(AppContextHolder.getAppContext().getFilesDir(), SENDING_FILE_NAME).delete();
    }
}
