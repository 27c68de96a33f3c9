/*
 * Decodes bytes into a MessageProtos2.Batch held in response and returns its code; an Exception is
 * logged through Logger and gives -1, leaving response as it was.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class BatchParser extends ResponseParser
{
  public MessageProtos2.Batch response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProtos2.Batch.parseFrom(data);
      return this.response.code;
    }
    catch (Exception e)
    {
      Logger.logException(e);
    }
    return -1;
  }
}
