package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProtos2;

/**
 * Parses the reply to command 70 into a Feed; returns 0, or -1 when the reply does not parse.
 */
public final class ResponseReader70 extends ResponseParser
{
  public MessageProtos2.Feed response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProtos2.Feed.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
