/*
 * Sends the start-up data request, operation 386, with a start type and a fixed version of 1.
 * doScene fills the TwoIntRequest and dispatches it. onResult checks the transport result, the
 * reply code and the presence bits before decoding an attached configuration and handing it to the
 * ShadowlessKick singleton for display, then ends the scene through the callback.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.model.config.ConfigResponse;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.TwoIntRequest;
import com.dorvinia.lizhifm.network.response.StartAppDataResponseParser;
import com.dorvinia.lizhifm.network.task.ProtocolTask386;
import com.dorvinia.lizhifm.proto.ProtoMessages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.shadowless.ShadowlessKick;

public final class ITRequestStartAppDataScene extends NetworkScene implements AuthCallback
{
  public ProtocolTask386 request;
  public int startType;
  public int version;

  public ITRequestStartAppDataScene(int startType)
  {
    this.request = new ProtocolTask386();
    this.startType = startType;
    this.version = 1;
    Logger.debug(ShadowlessKick.TAG + " ITRequestStartAppDataScene startType=%s,ver=%s",
        new Object[] { Integer.valueOf(startType), Integer.valueOf(this.version) });
  }

  @Override
  public final int doScene()
  {
    TwoIntRequest twoIntRequest = (TwoIntRequest)this.request.getRequest();
    // startType travels in the offset field and version in the count field.
    twoIntRequest.offset = this.startType;
    twoIntRequest.count = this.version;
    return dispatch(this.request, this);
  }

  @Override
  public final void onResult(int sessionId, int errType, int errCode, String errMsg, NetPacket packet)
  {
    Logger.debug(ShadowlessKick.TAG+" ITRequestStartAppDataScene onResponse errType=%s,errCode=%s",
        new Object[] { Integer.valueOf(errType), Integer.valueOf(errCode) });
    if ((errType == 0) && (packet != null))
    {
    	StartAppDataResponseParser responsePostStartAppData = (StartAppDataResponseParser)packet.getResponseData();
      if (responsePostStartAppData.response != null)
      {
        ProtoMessages.PayloadMessage payloadMessage = responsePostStartAppData.response;
        // The reply is acted on only when code is 0 and bit 2 is set; for example, a bitField0 of
        // 6 passes both this test and the attachment test below, while 2 passes only this one.
        if ((payloadMessage.code == 0) && ((payloadMessage.bitField0 & 2) == 2)) {
        	// the config is only shown when an attachment is present
        	if ((payloadMessage.bitField0 & 4) == 4) {
        		ConfigResponse configResponse = new ConfigResponse();
            	configResponse.mergeFrom(payloadMessage.attachment);
            	ShadowlessKick.getInstance().display(configResponse);
        	} else {
        		int flags = payloadMessage.bitField0;
        	}
        }
      }
    }
    // The callback runs whether or not a configuration was displayed.
    this.callback.onSceneEnd(errType, errCode, errMsg, this);
  }

  @Override
  public final int getOp()
  {
    return 386;
  }
}
