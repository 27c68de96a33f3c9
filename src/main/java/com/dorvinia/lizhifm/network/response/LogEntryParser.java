/*
 * Decodes bytes into MessageProtos2.LogEntry, stores it in response and returns its year field; an
 * Exception is logged through Logger and -1 returned, with response unchanged.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class LogEntryParser extends ResponseParser
{
  public MessageProtos2.LogEntry response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProtos2.LogEntry.parseFrom(data);
      return this.response.year;
    }
    catch (Exception e)
    {
      Logger.logException(e);
    }
    return -1;
  }
}
