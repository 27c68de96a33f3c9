package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.PlaylistProto;

/**
 * Parses the reply to command 369 into a ItemList; returns 0, or -1 when the reply does not parse.
 */
public final class SyncLivesResponseParser extends ResponseParser
{
  public PlaylistProto.ItemList response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = PlaylistProto.ItemList.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
