package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProto;

/**
 * Parses the reply to command 16 into a DispatcherResponse; returns 0, or -1 when the reply does not parse.
 */
public final class Scene16Response extends ResponseParser
{
  public MessageProto.DispatcherResponse response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProto.DispatcherResponse.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
