package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.ExtensionMessages;

/**
 * Parses the reply to command 219 into a ResponseExitSns; returns 0, or -1 when the reply does not parse.
 */
public final class ExitSnsResponse extends ResponseParser
{
  public ExtensionMessages.ResponseExitSns response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = ExtensionMessages.ResponseExitSns.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
