/*
 * Decodes bytes into MessageProto2.CountPair, stores it in response and returns its first field;
 * any Exception is swallowed without logging and yields -1.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProto2;

public final class CountPairParser extends ResponseParser
{
  public MessageProto2.CountPair response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProto2.CountPair.parseFrom(data);
      return this.response.first;
    }
    catch (Exception e)
    {
    }
    return -1;
  }
}
