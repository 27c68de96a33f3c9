package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.GalleryMessages;

/**
 * Parses the reply to command 96 into a RawIntValue; returns 0, or -1 when the reply does not parse.
 */
public final class DeleteGalleryImageResponse extends ResponseParser
{
  public GalleryMessages.RawIntValue response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = GalleryMessages.RawIntValue.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
