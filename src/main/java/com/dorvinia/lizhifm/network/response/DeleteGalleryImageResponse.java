package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProto2;

/**
 * Parses the reply to command 96 into a RawIntValue; returns 0, or -1 when the reply does not parse.
 */
public final class DeleteGalleryImageResponse extends ResponseParser
{
  public MessageProto2.RawIntValue response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProto2.RawIntValue.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
