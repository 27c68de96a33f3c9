/*
 * Decodes bytes into ExtensionMessages.CodeResult, keeps it in response and returns its code; if
 * decoding throws, the assignment is skipped, the exception is logged and -1 returned.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class CodeResultParser extends ResponseParser
{
  public ExtensionMessages.CodeResult response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = ExtensionMessages.CodeResult.parseFrom(data);
      return this.response.code;
    }
    catch (Exception e)
    {
      Logger.logException(e);
    }
    return -1;
  }
}
