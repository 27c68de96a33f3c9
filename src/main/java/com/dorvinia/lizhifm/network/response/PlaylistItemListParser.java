/*
 * Decodes bytes into PlaylistProto.ItemList, stores it in response and returns its type field; an
 * Exception is logged through Logger and -1 returned, with response unchanged.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.PlaylistProto;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class PlaylistItemListParser extends ResponseParser
{
  public PlaylistProto.ItemList response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = PlaylistProto.ItemList.parseFrom(data);
      return this.response.type;
    }
    catch (Exception e)
    {
      Logger.logException(e);
    }
    return -1;
  }
}
