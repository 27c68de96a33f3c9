package com.dorvinia.lizhifm.audioengine;

import com.dorvinia.lizhifm.h.socket.HostAddress;

/**
 * Network statistics record for one play or preload attempt, with the same field meanings as
 * PlayerContext plus preload and retry flags.
 */
public final class PlayerNetworkContext {
    public int aliveTime;
    public String cdn;
    public int cost;
    public int errCode;
    public int errType;
    public boolean isPreload;
    public boolean isRetry;
    public int netType;
    public long programId;
    public int rate;
    public HostAddress serverAddress;
    public int success;
    public long startTime;
    public int playType;
    /**
     * Set once the connection is set up, so only attempts that got that far are reported, and
     * reported makes reportStats send each record once.
     */
    public boolean reportEnabled;
    public boolean reported;

    @Override
    public final String toString() {
        return "PlayerNetworkContext [time=" + this.startTime + ", ip=" + this.serverAddress + ", netType=" + this.netType + ", ifSuc=" + this.success + ", cost=" + this.cost + ", aliveTime=" + this.aliveTime + ", errType=" + this.errType + ", errCode=" + this.errCode + ", id=" + this.programId + ", cdn=" + this.cdn + ", rate=" + this.rate + "]";
    }
}
