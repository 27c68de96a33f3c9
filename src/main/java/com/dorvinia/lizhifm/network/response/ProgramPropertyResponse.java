package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProtos2;

/**
 * Parses the reply to command 47 into a ListResponse2; returns 0, or -1 when the reply does not parse.
 */
public final class ProgramPropertyResponse extends ResponseParser
{
  public MessageProtos2.ListResponse2 response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProtos2.ListResponse2.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
