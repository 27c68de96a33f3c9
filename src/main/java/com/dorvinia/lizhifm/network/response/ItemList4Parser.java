/*
 * Decodes bytes into MessageProtos2.ItemList4, stores it in response and returns its sequence
 * field; any Exception is swallowed without logging and -1 is returned.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;

public final class ItemList4Parser extends ResponseParser
{
  public MessageProtos2.ItemList4 response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProtos2.ItemList4.parseFrom(data);
      return this.response.sequence;
    }
    catch (Exception e)
    {
    }
    return -1;
  }
}
