package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProtos2;

/**
 * Parses the reply to command 42 into a ItemListPacket; returns 0, or -1 when the reply does not parse.
 */
public final class AddFavoritesResponse extends ResponseParser
{
  public MessageProtos2.ItemListPacket response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProtos2.ItemListPacket.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
