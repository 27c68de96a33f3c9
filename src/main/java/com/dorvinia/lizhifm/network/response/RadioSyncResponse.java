package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProto2;

/**
 * Parses the reply to command 80 into a DetailItem; returns 0, or -1 when the reply does not parse.
 */
public final class RadioSyncResponse extends ResponseParser
{
  public MessageProto2.DetailItem response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProto2.DetailItem.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
