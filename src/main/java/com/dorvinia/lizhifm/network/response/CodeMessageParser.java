package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos3;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * Returns the code field, logging parse failures.
 */
public final class CodeMessageParser extends ResponseParser
{
  public MessageProtos3.CodeMessage response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProtos3.CodeMessage.parseFrom(data);
      int i = this.response.code;
      return i;
    }
    catch (Exception e)
    {
      Logger.logException(e);
    }
    // Ambiguous with a real code of -1.
    return -1;
  }
}
