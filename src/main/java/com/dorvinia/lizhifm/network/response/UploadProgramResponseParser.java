package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProtos2;

/**
 * Parses the reply to command 40 into a StatusReport; returns 0, or -1 when the reply does not parse.
 */
public final class UploadProgramResponseParser extends ResponseParser
{
  public MessageProtos2.StatusReport response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProtos2.StatusReport.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
