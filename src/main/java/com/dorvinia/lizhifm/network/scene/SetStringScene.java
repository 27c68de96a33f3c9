/*
 * Sends one string under op 4 as a name request and passes the result straight to the callback
 * without reading the response.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.NameRequest;
import com.dorvinia.lizhifm.network.task.CmdTask4;

public final class SetStringScene extends NetworkScene
  implements AuthCallback
{
  public CmdTask4 request = new CmdTask4();
  private String value;
  
  public SetStringScene(String value)
  {
    // The value is copied into the request only when doScene runs.
    this.value = value;
  }
  
  @Override
  public final int doScene()
  {
    ((NameRequest)request.getRequest()).name = value;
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
    return 4;
  }
}
