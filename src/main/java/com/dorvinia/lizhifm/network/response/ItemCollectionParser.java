/*
 * Decodes bytes into ExtensionMessages.ItemCollection, stores it in response and returns its
 * pageIndex field; an Exception is logged through Logger and -1 returned, leaving response
 * unchanged.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class ItemCollectionParser extends ResponseParser
{
  public ExtensionMessages.ItemCollection response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = ExtensionMessages.ItemCollection.parseFrom(data);
      return this.response.pageIndex;
    }
    catch (Exception e)
    {
      Logger.logException(e);
    }
    return -1;
  }
}
