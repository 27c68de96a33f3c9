/*
 * Decodes bytes into MessageProtos2.Timestamp, stores it in response and returns its time field;
 * an Exception is logged through Logger and -1 returned, with response unchanged.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class TimestampParser extends ResponseParser
{
  public MessageProtos2.Timestamp response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProtos2.Timestamp.parseFrom(data);
      return this.response.time;
    }
    catch (Exception e)
    {
      Logger.logException(e);
    }
    return -1;
  }
}
