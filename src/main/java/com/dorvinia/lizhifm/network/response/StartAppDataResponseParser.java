package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.ProtoMessages;

/**
 * Parses the reply to command 386 into a PayloadMessage; returns 0, or -1 when the reply does not parse.
 */
public final class StartAppDataResponseParser extends ResponseParser
{
  public ProtoMessages.PayloadMessage response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = ProtoMessages.PayloadMessage.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
