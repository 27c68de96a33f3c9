/*
 * Sends a page id and a refresh value through ProtocolTask56 and passes the outcome straight to
 * the scene's callback without storing anything.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.LongIntRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderBuckle;
import com.dorvinia.lizhifm.network.task.ProtocolTask56;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class PageScene extends NetworkScene implements AuthCallback
{
  public ProtocolTask56 request;
  private long pageId;
  /**
   * Sent in the request's count field rather than as a field of its own.
   */
  private int isRefresh;

  public PageScene(long paramLong, int paramInt)
  {
    this.request = new ProtocolTask56();
    this.pageId = paramLong;
    this.isRefresh = paramInt;
  }

  @Override
  public final int doScene()
  {
    LongIntRequest localLongIntRequest = (LongIntRequest)this.request.getRequest();
    localLongIntRequest.longId = this.pageId;
    localLongIntRequest.count = this.isRefresh;
    return dispatch(this.request, this);
  }

  @Override
  public final int getOp()
  {
    return 56;
  }

  @Override
  public final void onResult(int paramInt1, int paramInt2, int paramInt3, String paramString, NetPacket paramNetPacket)
  {
    // Every response is logged at error level, including successful ones and those with a null
    // packet.
    Logger.error("ITPageScene onResponse: errType = %s, errCode = %s, errMsg = %s, packet = %s", new Object[] { Integer.valueOf(paramInt2), Integer.valueOf(paramInt3), paramString, paramNetPacket });
    if ((paramInt2 == 0) && (paramNetPacket != null))
    {
      // Unlike the other scenes, the response is taken from the task rather than from the packet
      // argument; the packet is only checked for null.
      MessageProtos2.Ping localPing = ((ResponseReaderBuckle)this.request.getResponse()).response;
      if ((localPing != null) && ((localPing.bitField0_ & 0x1) == 1))
      {
        int i = localPing.value;
      }
    }
    callback.onSceneEnd(paramInt2, paramInt3, paramString, this);
  }
}
