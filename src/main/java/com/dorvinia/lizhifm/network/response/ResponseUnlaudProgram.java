package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.Messages;

/**
 * Parses the reply to command 146 into a Receipt; returns 0, or -1 when the reply does not parse.
 */
public final class ResponseUnlaudProgram extends ResponseParser
{
  public Messages.Receipt response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = Messages.Receipt.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
