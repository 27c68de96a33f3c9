/*
 * Submits a password together with a phone number, an SMS code and a token through ProtocolTask18.
 * On a successful status it records the phone number on the logged-in account. The constructor
 * stores the four strings and logs them with the secret ones masked, doScene packs them into the
 * request, and onResult updates account storage before notifying the callback.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FourStringRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderCamp;
import com.dorvinia.lizhifm.network.task.ProtocolTask18;
import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.LizhiCore;

public final class SetPwdScene extends NetworkScene
  implements AuthCallback
{
  public String password;
  public String phoneNumber;
  public ProtocolTask18 request;
  public String smsCode;
  public String token;

  public SetPwdScene(String paramString1, String paramString2, String paramString3, String paramString4)
  {
    this.request = new ProtocolTask18();
    this.password = paramString1;
    this.phoneNumber = paramString2;
    this.smsCode = paramString3;
    this.token = paramString4;
    // Only the phone number is written to the log; the password, SMS code and token are replaced
    // by "***".
    Logger.debug("ITRequestSetPwdScene password=%s,phoneNumber=%s,smscode=%s,token=%s", new Object[] { "***", paramString2, "***", "***" });
  }

  @Override
  public final int doScene()
  {
    FourStringRequest localFourStringRequest = (FourStringRequest)this.request.getRequest();
    // The password goes into the footer field, and the phone number, SMS code and token fill
    // title, content and extra in that order.
    localFourStringRequest.footer = this.password;
    localFourStringRequest.title = this.phoneNumber;
    localFourStringRequest.content = this.smsCode;
    localFourStringRequest.extra = this.token;
    return dispatch(this.request, this);
  }

  @Override
  public final int getOp()
  {
    return 18;
  }

  @Override
  public final void onResult(int paramInt1, int paramInt2, int paramInt3, String paramString, NetPacket paramNetPacket)
  {
    Logger.debug("ITRequestSetPwdScene onResponse errType=%s,errCode=%s", new Object[] { Integer.valueOf(paramInt2), Integer.valueOf(paramInt3) });
    if ((paramInt2 == 0) && (paramNetPacket != null))
    {
      MessageProto.Status localStatus = ((ResponseReaderCamp)paramNetPacket.getResponse()).response;
      if (localStatus != null)
      {
        // Only a status count of 0 changes anything; every other count skips straight to the
        // callback.
        switch (localStatus.count)
        {
        case 0:
        {
          AccountStorage localAccountStorage = LizhiCore.getAccountStorage().accountStorage;
          if (localAccountStorage.isLogin())
          {
            // Both values are written only while a user is logged in; without a login, a
            // successful reply leaves local storage untouched.
            localAccountStorage.put2(22, Integer.valueOf(19));
            localAccountStorage.put2(12, this.phoneNumber);
          }
          break;
        }
        default:
          break;
        }
      }
    }
    callback.onSceneEnd(paramInt2, paramInt3, paramString, this);
  }
}
