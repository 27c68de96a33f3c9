/*
 * Decodes bytes into MessageProto.ProgressInfo, stores it in response and returns its type field;
 * an Exception is logged through Logger and -1 returned, with response unchanged.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class ProgressInfoParser extends ResponseParser
{
  public MessageProto.ProgressInfo response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProto.ProgressInfo.parseFrom(data);
      return this.response.type;
    }
    catch (Exception e)
    {
      Logger.logException(e);
    }
    return -1;
  }
}
