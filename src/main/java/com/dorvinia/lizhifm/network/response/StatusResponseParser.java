/*
 * Decodes bytes into MessageProtos2.StatusResponse, stores it in response and returns its code
 * field; an Exception is logged through Logger and -1 returned, leaving response unchanged.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class StatusResponseParser extends ResponseParser
{
  public MessageProtos2.StatusResponse response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProtos2.StatusResponse.parseFrom(data);
      return this.response.code;
    }
    catch (Exception e)
    {
      Logger.logException(e);
    }
    return -1;
  }
}
