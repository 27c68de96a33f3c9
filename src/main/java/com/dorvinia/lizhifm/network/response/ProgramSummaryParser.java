/*
 * Decodes bytes into MessageProtos2.ProgramSummary, stores it in response and returns its code;
 * only the caught exception type yields -1, and other exceptions propagate.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;

public final class ProgramSummaryParser extends ResponseParser
{
  public MessageProtos2.ProgramSummary response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProtos2.ProgramSummary.parseFrom(data);
      return this.response.code;
    }
    catch (com.d.a.j e)
    {
    }
    return -1;
  }
}
