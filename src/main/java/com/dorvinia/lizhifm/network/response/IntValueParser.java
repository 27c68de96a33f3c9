/*
 * Decodes bytes into MessageProto2.IntValue, stores it in response and returns its value field; an
 * Exception is logged through Logger and -1 returned, with response unchanged.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class IntValueParser extends ResponseParser
{
  public MessageProto2.IntValue response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProto2.IntValue.parseFrom(data);
      return this.response.value;
    }
    catch (Exception e)
    {
      Logger.logException(e);
    }
    return -1;
  }
}
