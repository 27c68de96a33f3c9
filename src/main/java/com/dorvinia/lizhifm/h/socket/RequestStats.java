/*
 * Mutable record of one request's measurements, filled in field by field by its users and printed
 * as one log line by toString.
 */
package com.dorvinia.lizhifm.h.socket;

public final class RequestStats
{
  public long beginTime;
  public int count;
  public long costTime;
  public long endTime;
  public int errorCode;
  public HostAddress ipInfo;
  public int netType;
  public long opCode;
  public long receivedLength;
  public int retryCount;
  public long sceneId;
  public long sendLength;
  public int seq;
  public boolean socketConnected;

  @Override
  public final String toString()
  {
    // time is computed, not stored: beginTime 1000 and endTime 1250 print time:250, next to the
    // separately recorded costTime.
    return String.format("sceneId:%d seq:%d OP:%d begin:%d, end:%d time:%d cost:%d count:%d ipInfo:%s socket:%b netType:%d err:%d sendLen:%d receivedLen:%d retry:%d", new Object[] { Long.valueOf(this.sceneId), Integer.valueOf(this.seq), Long.valueOf(this.opCode), Long.valueOf(this.beginTime), Long.valueOf(this.endTime), Long.valueOf(this.endTime - this.beginTime), Long.valueOf(this.costTime), Integer.valueOf(this.count), this.ipInfo, Boolean.valueOf(this.socketConnected), Integer.valueOf(this.netType), Integer.valueOf(this.errorCode), Long.valueOf(this.sendLength), Long.valueOf(this.receivedLength), Integer.valueOf(this.retryCount) });
  }
}
