/*
 * Sends an account, a verify code and a secret to the server as one ProtocolTask27 request and
 * reports the outcome to the scene's callback without storing anything locally. The constructor
 * only records the three strings, doScene copies them into the request, and onResult forwards the
 * result.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.ThreeStringRequest;
import com.dorvinia.lizhifm.network.task.ProtocolTask27;

public final class CredentialScene extends NetworkScene implements AuthCallback
{
  public String account;
  public ProtocolTask27 request;
  public String secret;
  public String verifyCode;

  public CredentialScene(String paramString1, String paramString2, String paramString3)
  {
    this.request = new ProtocolTask27();
    this.account = paramString1;
    this.verifyCode = paramString2;
    this.secret = paramString3;
  }

  @Override
  public final int doScene()
  {
    // The strings are copied into the request only just before dispatch, so changes to the public
    // fields made after construction are still sent.
    ThreeStringRequest localThreeStringRequest = (ThreeStringRequest)this.request.getRequest();
    localThreeStringRequest.title = this.account;
    localThreeStringRequest.content = this.verifyCode;
    localThreeStringRequest.extra = this.secret;
    return dispatch(this.request, this);
  }

  @Override
  public final int getOp()
  {
    return 27;
  }

  @Override
  public final void onResult(int paramInt1, int paramInt2, int paramInt3, String paramString, NetPacket paramNetPacket)
  {
    callback.onSceneEnd(paramInt2, paramInt3, paramString, this);
  }
}
