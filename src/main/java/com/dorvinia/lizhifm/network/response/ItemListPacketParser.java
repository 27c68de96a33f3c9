/*
 * Decodes bytes into MessageProtos2.ItemListPacket, stores it in response and returns its rcode
 * field; any Exception is swallowed without logging and -1 is returned.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;

public final class ItemListPacketParser extends ResponseParser
{
  public MessageProtos2.ItemListPacket response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProtos2.ItemListPacket.parseFrom(data);
      return this.response.rcode;
    }
    catch (Exception e)
    {
    }
    return -1;
  }
}
