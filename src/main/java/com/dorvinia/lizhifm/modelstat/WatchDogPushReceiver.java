/*
 * Turns broadcast intents into statistics records and hands them to the request store held by
 * NetworkHub. The int extra "type" selects the work: 1 builds a RequestStats for a timed network
 * operation, 2 asks the store to send what it has gathered, and 3 builds a PositionState. Types 4
 * and 5 build playback and player network records from the extras Bundle. Each record is handed to
 * the store's onSceneEnd with a code of its own, and every branch does nothing when the store is
 * null.
 */
package com.dorvinia.lizhifm.modelstat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.activities.record.PositionState;
import com.dorvinia.lizhifm.audioengine.PlayerContext;
import com.dorvinia.lizhifm.audioengine.PlayerNetworkContext;
import com.dorvinia.lizhifm.coreservices.NetworkHub;
import com.dorvinia.lizhifm.h.socket.HostAddress;
import com.dorvinia.lizhifm.h.socket.RequestStats;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.net.InetAddress;

public class WatchDogPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // A missing type reads as 0, which matches no branch, so such a broadcast only
            // produces the debug log.
            int type = intent.getIntExtra("type", 0);
            Logger.debug("onReceive type:%d", Integer.valueOf(type));
            if (type == 1) {//网络操作统计
                RequestStats requestStats = new RequestStats();
                requestStats.opCode = intent.getIntExtra("rtType", 0);
                requestStats.beginTime = intent.getLongExtra("beginTime", 0L);
                requestStats.endTime = intent.getLongExtra("endTime", 0L);
                boolean isSend = intent.getBooleanExtra("isSend", false);
                // One dataLen extra fills either the sent or the received length depending on
                // isSend; this code leaves the other length unset.
                if (isSend) {
                    requestStats.sendLength = intent.getLongExtra("dataLen", 0L);
                } else {
                    requestStats.receivedLength = intent.getLongExtra("dataLen", 0L);
                }

                // A record is passed on only with a non-zero opcode, both timestamps set and a
                // positive duration; for example, begin 1000 and end 1000 give a duration of 0, so
                // the values are only logged.
                if ((requestStats.opCode != 0l) && (requestStats.beginTime != 0l) && (requestStats.endTime != 0l)
                        && ((requestStats.endTime - requestStats.beginTime) > 0l)) {
                    if (NetworkHub.getInstance().requestStore != null) {
                        NetworkHub.getInstance().requestStore.onSceneEnd(10401, 0, null, requestStats);
                    }
                } else {
                    Logger
                            .debug("onRecv: rtType:%d begin:%d end:%d", requestStats.opCode, requestStats.beginTime,
                                    requestStats.endTime);
                }
            } else if (type == 2) {//发送统计
                // Sending goes through a cast of the store to ModelStats, so this branch relies on
                // the store being that type.
                if (NetworkHub.getInstance().requestStore != null) {
                    ((ModelStats) NetworkHub.getInstance().requestStore).send();
                }
            } else if (type == 3) {
                PositionState positionState = new PositionState();
                // Extras map to fields whose names differ: interruptCount goes to endTime,
                // material to offset, and startTime to startTime, each reading 0 when absent.
                positionState.endTime = intent.getIntExtra("interruptCount", 0);
                positionState.offset = intent.getIntExtra("material", 0);
                positionState.startTime = intent.getIntExtra("startTime", 0);
                if (NetworkHub.getInstance().requestStore != null) {
                    NetworkHub.getInstance().requestStore.onSceneEnd(10601, 0, null, positionState);
                }
            } else if (type == 4) {///播放状态统计
                PlayerContext statistic = new PlayerContext();
                // Unlike types 1 to 3, these fields come straight from the extras Bundle, where
                // absent keys read as 0, 0L or null.
                Bundle bundle = intent.getExtras();
                statistic.startTime = bundle.getLong("time");
                // The ip extra is read as a serialized InetAddress; when it is absent,
                // serverAddress is left unset and the port is not read.
                InetAddress ipAddress = (InetAddress) bundle.getSerializable("ip");
                if (null != ipAddress) {
                    statistic.serverAddress = new HostAddress(ipAddress, bundle.getInt("port"), 1);
                }
                statistic.netType = bundle.getInt("netType");
                statistic.success = bundle.getInt("ifSuc");
                statistic.cost = bundle.getInt("cost");
                statistic.aliveTime = bundle.getInt("aliveTime");
                statistic.errType = bundle.getInt("errType");
                statistic.errCode = bundle.getInt("errCode");
                statistic.programId = bundle.getLong("id");
                statistic.playType = bundle.getInt("playType");
                statistic.rate = bundle.getInt("rate");
                statistic.cdn = bundle.getString("cdn");
                statistic.retry = bundle.getInt("retry");
                statistic.interruptCount = bundle.getInt("interruptCount");
                if (NetworkHub.getInstance().requestStore != null) {
                    // Playback records go out with code 10201 and a second argument of -1, where
                    // types 1 and 3 pass 0.
                    NetworkHub.getInstance().requestStore.onSceneEnd(10201, -1, null, statistic);
                }
            } else if (type == 5) {
                PlayerNetworkContext statistic = new PlayerNetworkContext();
                Bundle bundle = intent.getExtras();
                statistic.startTime = bundle.getLong("time");
                InetAddress ipAddress = (InetAddress) bundle.getSerializable("ip");
                if (null != ipAddress) {
                    statistic.serverAddress = new HostAddress(ipAddress, bundle.getInt("port"), 1);
                }
                statistic.netType = bundle.getInt("netType");
                statistic.success = bundle.getInt("ifSuc");
                statistic.cost = bundle.getInt("cost");
                statistic.aliveTime = bundle.getInt("aliveTime");
                statistic.errType = bundle.getInt("errType");
                statistic.errCode = bundle.getInt("errCode");
                statistic.programId = bundle.getLong("id");
                statistic.rate = bundle.getInt("rate");
                statistic.cdn = bundle.getString("cdn");
                // The downloadSize extra is stored in playType; this record reads no playType,
                // retry or interruptCount extras.
                statistic.playType = bundle.getInt("downloadSize");
                if (NetworkHub.getInstance().requestStore != null) {
                    // Player network records use code 10202, also with -1 as the second argument.
                    NetworkHub.getInstance().requestStore.onSceneEnd(10202, -1, null, statistic);
                }
            }
        }
    }
}
