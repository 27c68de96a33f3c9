/*
 * Mutable statistics record for one playback. BasePlayer sets netType, rate, programId and
 * startTime at construction, cost on the first entry into state 0, success, errType and errCode in
 * updateStat, and aliveTime in reportStat. reportStat then copies the fields into a broadcast
 * bundle.
 */
package com.dorvinia.lizhifm.audioengine;

import com.dorvinia.lizhifm.h.socket.HostAddress;

public final class PlayerContext {
    public int aliveTime;
    public String cdn;
    public int cost;
    public int errCode;
    public int errType;
    public int interruptCount;
    public int netType;
    public long programId;
    public int rate;
    /**
     * Set when cost is first written so that value is kept.
     */
    public boolean reported;
    public int retry;
    public HostAddress serverAddress;
    public int success;
    public long startTime;
    public int playType;

    @Override
    public final String toString() {
        return "PlayerContext [time=" + this.startTime + ", ip=" + this.serverAddress + ", netType=" + this.netType + ", ifSuc=" + this.success + ", cost=" + this.cost + ", aliveTime=" + this.aliveTime + ", errType=" + this.errType + ", errCode=" + this.errCode + ", id=" + this.programId + ", playType=" + this.playType + ", rate=" + this.rate + ", cdn=" + this.cdn + ", retry=" + this.retry + ", interruptCount=" + this.interruptCount + "]";
    }
}
