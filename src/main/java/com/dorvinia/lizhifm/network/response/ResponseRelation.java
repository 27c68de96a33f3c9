package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProto2;

/**
 * Parses the reply to command 87 into a CountPair; returns 0, or -1 when the reply does not parse.
 */
public final class ResponseRelation extends ResponseParser
{
  public MessageProto2.CountPair response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProto2.CountPair.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
