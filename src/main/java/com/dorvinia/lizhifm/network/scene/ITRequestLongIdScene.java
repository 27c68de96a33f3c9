/*
 * Sends a request with operation code 86 that carries one id and one type. doScene copies both
 * values into the task's IdTypeSimpleRequest and dispatches it, with this scene as the result
 * handler. onResult reports completion to the callback without reading the response.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.IdTypeSimpleRequest;
import com.dorvinia.lizhifm.network.task.Scene86;

public final class ITRequestLongIdScene extends NetworkScene implements AuthCallback
{
  public static int MODE_ON = 1;
  public static int MODE_OFF = 0;
  public Scene86 request;
  public long id;
  public int type;

  public ITRequestLongIdScene(long id, int type)
  {
    this.request = new Scene86();
    this.id = id;
    this.type = type;
  }

  @Override
  public final int doScene()
  {
	IdTypeSimpleRequest idTypeSimpleRequest = (IdTypeSimpleRequest)this.request.getRequest();
    idTypeSimpleRequest.type = this.type;
    idTypeSimpleRequest.id = this.id;
    return dispatch(this.request, this);
  }

  @Override
  public final void onResult(int sessionId, int errType, int errCode, String errMsg, NetPacket packet)
  {
    // The error values are passed through unchanged and the packet is not inspected.
    this.callback.onSceneEnd(errType, errCode, errMsg, this);
  }

  @Override
  public final int getOp()
  {
    return 86;
  }
}
