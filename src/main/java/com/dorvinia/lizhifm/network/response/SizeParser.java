/*
 * Decodes bytes into MessageProtos2.Size, stores it in response and returns its width; only the
 * caught exception type yields -1, and other exceptions propagate.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;

public final class SizeParser extends ResponseParser
{
  public MessageProtos2.Size response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProtos2.Size.parseFrom(data);
      return this.response.width;
    }
    catch (com.d.a.j e)
    {
    }
    return -1;
  }
}
