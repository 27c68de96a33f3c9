/*
 * Decodes bytes into ExtensionMessages.ItemGroup, stores it in response and returns its pageNumber
 * field; an Exception is logged through Logger and -1 returned, leaving response unchanged.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class ItemGroupParser extends ResponseParser
{
  public ExtensionMessages.ItemGroup response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = ExtensionMessages.ItemGroup.parseFrom(data);
      return this.response.pageNumber;
    }
    catch (Exception e)
    {
      Logger.logException(e);
    }
    return -1;
  }
}
