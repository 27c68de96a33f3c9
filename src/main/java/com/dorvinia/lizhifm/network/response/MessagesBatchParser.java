/*
 * Decodes bytes into a Messages.Batch, stores it in response and returns its version field; an
 * Exception is logged through Logger and -1 returned instead.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.Messages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class MessagesBatchParser extends ResponseParser
{
  public Messages.Batch response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = Messages.Batch.parseFrom(data);
      return this.response.version;
    }
    catch (Exception e)
    {
      Logger.logException(e);
    }
    return -1;
  }
}
