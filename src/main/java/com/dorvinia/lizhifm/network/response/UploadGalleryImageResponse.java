package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProto2;

/**
 * Parses the reply to command 89 into a IndexedItem; returns 0, or -1 when the reply does not parse.
 */
public final class UploadGalleryImageResponse extends ResponseParser
{
  public MessageProto2.IndexedItem response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProto2.IndexedItem.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
