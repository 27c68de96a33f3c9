package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.PlaylistProto;

/**
 * Parses the reply to command 66 into an UploadResult; returns 0, or -1 when the reply does not parse.
 */
public final class UploadContributeResponseParser extends ResponseParser
{
  public PlaylistProto.UploadResult response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = PlaylistProto.UploadResult.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
