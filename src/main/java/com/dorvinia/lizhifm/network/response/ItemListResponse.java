package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProtos2;

/**
 * Parses the reply to command 32 into a ItemList4; returns 0, or -1 when the reply does not parse.
 */
public final class ItemListResponse extends ResponseParser
{
  public MessageProtos2.ItemList4 response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProtos2.ItemList4.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
