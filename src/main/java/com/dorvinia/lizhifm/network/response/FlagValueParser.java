/*
 * Decodes bytes into MessageProto2.FlagValue, stores it in response and returns its value; on an
 * Exception it logs and returns 0, not -1 like the other parsers here.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class FlagValueParser extends ResponseParser
{
  public MessageProto2.FlagValue response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProto2.FlagValue.parseFrom(data);
      return this.response.value;
    }
    catch (Exception e)
    {
      Logger.logException(e);
    }
    return 0;
  }
}
