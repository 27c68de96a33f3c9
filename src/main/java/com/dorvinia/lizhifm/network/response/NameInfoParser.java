/*
 * Decodes bytes into MessageProto2.NameInfo, stores it in response and returns its type field; an
 * Exception is logged through Logger and -1 returned, with response unchanged.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class NameInfoParser extends ResponseParser
{
  public MessageProto2.NameInfo response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProto2.NameInfo.parseFrom(data);
      return this.response.type;
    }
    catch (Exception e)
    {
      Logger.logException(e);
    }
    return -1;
  }
}
