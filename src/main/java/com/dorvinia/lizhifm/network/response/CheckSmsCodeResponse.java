package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProto;

/**
 * Parses the reply to command 28 into a Status (its code and the check token); returns 0, or -1
 * when the reply does not parse.
 */
public final class CheckSmsCodeResponse extends ResponseParser
{
  public MessageProto.Status response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProto.Status.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
