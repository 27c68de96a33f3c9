package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProto2;

/**
 * Parses the reply to command 83 into a TagList; returns 0, or -1 when the reply does not parse.
 */
public final class ListSyncResponse extends ResponseParser
{
  public MessageProto2.TagList response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProto2.TagList.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
