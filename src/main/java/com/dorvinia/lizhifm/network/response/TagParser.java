/*
 * Decodes bytes into MessageProto.Tag, stores it in response and returns its type field; an
 * Exception is logged through Logger and -1 returned instead.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class TagParser extends ResponseParser
{
  public MessageProto.Tag response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProto.Tag.parseFrom(data);
      return this.response.type;
    }
    catch (Exception e)
    {
      Logger.logException(e);
    }
    return -1;
  }
}
