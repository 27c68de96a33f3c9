/*
 * Sends a login request under op 1 with the account mail, password and network type, and records
 * the returned account data on success. onResult saves the user id and the mail and password,
 * using server-supplied values when the response flags them. It also saves optional extra fields
 * and the last login mail, then posts LoginCompleteTask to the main handler. The callback runs for
 * every outcome.
 */
package com.dorvinia.lizhifm.network.scene;

import android.content.Context;
import com.d.a.d;
import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.UploadRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderOscar;
import com.dorvinia.lizhifm.network.task.CmdTask1;
import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareAccount;
import com.dorvinia.lizhifm.util.Md5Utils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

public final class LoginScene  extends NetworkScene
  implements AuthCallback
{
  public CmdTask1 request = new CmdTask1();
  private String mail;
  /**
   * Set only to null here, so the request's image field is always sent empty.
   */
  private byte[] bytes;
  private int networkType;
  private String password;
  private ShareAccount shareCallback;
  
  public LoginScene(String mail, String password, int networkType, ShareAccount shareCallback)
  {
    this.mail = mail;
    this.password = password;
    bytes = null;
    this.networkType = networkType;
    this.shareCallback = shareCallback;
    Logger.debug("ITLoginScene mail=%s,network=%s", new Object[] { mail, Integer.valueOf(networkType) });
  }
  
  @Override
  public final int doScene()
  {
    // Login values are carried in reused request fields: mail as content, password as title and
    // network type as duration.
    UploadRequest loginRequest = (UploadRequest)request.getRequest();
    loginRequest.content = mail;
    loginRequest.title = password;
    loginRequest.image = bytes;
    loginRequest.duration = networkType;
    loginRequest.shareInfo = shareCallback;
    return dispatch(request, this);
  }
  
  @Override
  public final void onResult(int requestId, int errType, int errCode, String errMsg, NetPacket packet)
  {
    if ((errType == 0) && (packet != null))
    {
      MessageProto.Packet response = ((ResponseReaderOscar)packet.getReader()).response;
      // Only a response with type 0 counts as a successful login, and its timestamp is stored as
      // the user id.
      if ((response != null) && (response.hasType()) && (response.type == 0))
      {
        AccountStorage accountStorage = LizhiCore.getInstance().sFlag;
        accountStorage.setUid(response.timestamp);
        // These start as the values the user entered and are kept unless the response carries
        // replacements.
        String loginMail = mail;
        String loginPassword = password;
        // Bit 0x20 marks a response that carries a code plus server-side mail and password values.
        if ((response.bitField & 0x20) == 32)
        {
          accountStorage.put2(22, Integer.valueOf(response.code));
          // string fields arrive as raw bytes and are cached once decoded
          Object tag = response.tag;
          if (tag instanceof String) {
            loginMail = (String)tag;
          } else {
            d raw = (d)tag;
            loginMail = raw.e();
            if (raw.f()) {
              response.tag = loginMail;
            }
          }
          Object key = response.key;
          if (key instanceof String) {
            loginPassword = (String)key;
          } else {
            d raw = (d)key;
            loginPassword = raw.e();
            if (raw.f()) {
              response.key = loginPassword;
            }
          }
          Logger.debug("ITLoginScene onResponse mail=%s", new Object[] { loginMail });
        }
        accountStorage.put2(12, loginMail);
        // A failure to store the password is logged and does not stop the rest of the login
        // bookkeeping.
        try
        {
          accountStorage.put2(11, loginPassword);
        }
        catch (Exception e)
        {
          Logger.error(e);
        }
        if ((response.bitField & 4) == 4) {
          accountStorage.put2(14, response.getTitle());
        }
        if ((response.bitField & 8) == 8) {
          accountStorage.put2(15, Md5Utils.toHex(response.data.d()));
        }
        // The last login mail is remembered only for codes 0 and 19.
        if ((response.code == 0) || (response.code == 19))
        {
          AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).edit()
            .putString("last_login_mail", loginMail).commit();
        }
        LizhiCore.getConfig().put(16, Long.valueOf(response.timestamp));
        Analytics.setUserId(AppContextHolder.getContext(), String.valueOf(response.timestamp));
        // Follow-up work is posted to the main handler, so it runs on that handler's thread rather
        // than inside this method.
        LizhiApplicationDelegate.mainHandler.post(new LoginCompleteTask(this));
      }
    }
    callback.onSceneEnd(errType, errCode, errMsg, this);
  }
  
  @Override
  public final int getOp()
  {
    return 1;
  }
}
