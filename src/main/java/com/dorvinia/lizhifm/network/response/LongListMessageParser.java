/*
 * Decodes bytes into MessageProtos2.LongListMessage, stores it in response and returns its value
 * field; an Exception is logged through Logger and -1 returned, leaving response unchanged.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class LongListMessageParser extends ResponseParser
{
  public MessageProtos2.LongListMessage response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProtos2.LongListMessage.parseFrom(data);
      return this.response.value;
    }
    catch (Exception e)
    {
      Logger.logException(e);
    }
    return -1;
  }
}
