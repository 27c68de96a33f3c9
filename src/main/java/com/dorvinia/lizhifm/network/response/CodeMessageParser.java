/*
 * Decodes bytes into ExtensionMessages.CodeMessage, keeps it in response and returns its code; if
 * decoding throws, the assignment is skipped, the exception is logged and -1 returned.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class CodeMessageParser extends ResponseParser
{
  public ExtensionMessages.CodeMessage response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = ExtensionMessages.CodeMessage.parseFrom(data);
      return this.response.code;
    }
    catch (Exception e)
    {
      Logger.logException(e);
    }
    return -1;
  }
}
