/*
 * Decodes bytes into MessageProto2.TagList, stores it in response and returns its kind field; any
 * Exception is swallowed without logging and yields -1.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProto2;

public final class TagListParser extends ResponseParser
{
  public MessageProto2.TagList response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProto2.TagList.parseFrom(data);
      return this.response.kind;
    }
    catch (Exception e)
    {
    }
    return -1;
  }
}
