package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.ResponseProtos;

/**
 * Parses the reply to command 40 into a StatusReport; returns 0, or -1 when the reply does not parse.
 */
public final class UploadProgramResponseParser extends ResponseParser
{
  public ResponseProtos.StatusReport response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = ResponseProtos.StatusReport.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
