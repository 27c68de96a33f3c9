package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.Messages;

/**
 * Parses the reply to command 150 into a Batch; returns 0, or -1 when the reply does not parse.
 */
public final class BarrageResponse extends ResponseParser
{
  public Messages.Batch response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = Messages.Batch.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
