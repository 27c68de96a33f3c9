/*
 * Decodes bytes into MessageProto.SyncInfo, stores it in response and returns its type; only the
 * caught exception type yields -1, and other exceptions propagate.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProto;

public final class SyncInfoParser extends ResponseParser
{
  public MessageProto.SyncInfo response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProto.SyncInfo.parseFrom(data);
      return this.response.type;
    }
    catch (com.d.a.j e)
    {
    }
    return -1;
  }
}
