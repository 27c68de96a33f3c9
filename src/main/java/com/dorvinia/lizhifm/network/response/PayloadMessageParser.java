/*
 * Decodes bytes into ProtoMessages.PayloadMessage, stores it in response and returns its code
 * field; an Exception is logged through Logger and -1 returned, leaving response unchanged.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.ProtoMessages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class PayloadMessageParser extends ResponseParser
{
  public ProtoMessages.PayloadMessage response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = ProtoMessages.PayloadMessage.parseFrom(data);
      return this.response.code;
    }
    catch (Exception e)
    {
      Logger.logException(e);
    }
    return -1;
  }
}
