/*
 * Decodes bytes into a Messages.Receipt, stores it in response and returns its sequence field; any
 * Exception is swallowed without logging and yields -1.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.Messages;

public final class ReceiptParser extends ResponseParser
{
  public Messages.Receipt response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = Messages.Receipt.parseFrom(data);
      return this.response.sequence;
    }
    catch (Exception e)
    {
    }
    return -1;
  }
}
