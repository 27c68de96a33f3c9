/*
 * Decodes bytes into MessageProto2.IndexedItem, stores it in response and returns its index field;
 * an Exception is logged through Logger and -1 returned, with response unchanged.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class IndexedItemParser extends ResponseParser
{
  public MessageProto2.IndexedItem response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProto2.IndexedItem.parseFrom(data);
      return this.response.index;
    }
    catch (Exception e)
    {
      Logger.logException(e);
    }
    return -1;
  }
}
