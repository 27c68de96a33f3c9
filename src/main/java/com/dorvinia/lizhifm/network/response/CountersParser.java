/*
 * Decodes bytes into MessageProto3.Counters, stores it in response and returns its first field; an
 * Exception is logged through Logger and -1 returned, with response unchanged.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProto3;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class CountersParser extends ResponseParser
{
  public MessageProto3.Counters response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProto3.Counters.parseFrom(data);
      return this.response.first;
    }
    catch (Exception e)
    {
      Logger.logException(e);
    }
    return -1;
  }
}
