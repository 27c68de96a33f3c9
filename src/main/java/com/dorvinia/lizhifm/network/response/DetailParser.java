/*
 * Decodes bytes into MessageProtos2.Detail, stores it in response and returns its type field; an
 * Exception is logged through Logger and -1 returned, with response unchanged.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class DetailParser extends ResponseParser
{
  public MessageProtos2.Detail response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProtos2.Detail.parseFrom(data);
      return this.response.type;
    }
    catch (Exception e)
    {
      Logger.logException(e);
    }
    return -1;
  }
}
