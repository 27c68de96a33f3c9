/*
 * Decodes bytes into MessageProto2.DetailItem, stores it in response and returns its kind field;
 * any Exception is swallowed without logging and yields -1.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProto2;

public final class DetailItemParser extends ResponseParser
{
  public MessageProto2.DetailItem response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProto2.DetailItem.parseFrom(data);
      return this.response.kind;
    }
    catch (Exception e)
    {
    }
    return -1;
  }
}
