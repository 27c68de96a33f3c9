package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProtos2;

/**
 * Parses the reply to command 76 into a ProgramSummary; returns 0, or -1 when the reply does not parse.
 */
public final class WeMediaAdResponse extends ResponseParser
{
  public MessageProtos2.ProgramSummary response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProtos2.ProgramSummary.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
