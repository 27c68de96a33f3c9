/*
 * Sends a parameterless op-9 request and forwards its result unchanged to the callback, overriding
 * the base timeout with a longer one.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.task.CmdTask9;

public final class LongTimeoutScene extends NetworkScene
  implements AuthCallback
{
  public CmdTask9 request = new CmdTask9();
  
  @Override
  public final int doScene()
  {
    return dispatch(request, this);
  }
  
  @Override
  public final void onResult(int requestId, int errType, int errCode, String errMsg, NetPacket packet)
  {
    callback.onSceneEnd(errType, errCode, errMsg, this);
  }
  
  @Override
  public final int getOp()
  {
    return 9;
  }
  
  @Override
  protected final long getTimeout()
  {
    // 120000 ms is two minutes.
    return 120000L;
  }
}
