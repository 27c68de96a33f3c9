package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProtos2;

/**
 * Parses the reply to command 37 into a Acknowledgement; returns 0, or -1 when the reply does not parse.
 */
public final class CreateRadioResponse extends ResponseParser
{
  public MessageProtos2.Acknowledgement response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProtos2.Acknowledgement.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
