package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProto2;

/**
 * Parses the reply to command 86 into a FlagValue; returns 0, or -1 when the reply does not parse.
 */
public final class BlacklistResponse extends ResponseParser
{
  public MessageProto2.FlagValue response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProto2.FlagValue.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
