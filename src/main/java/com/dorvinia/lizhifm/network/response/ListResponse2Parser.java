/*
 * Decodes bytes into MessageProtos2.ListResponse2, stores it in response and returns its code
 * field; any Exception is swallowed without logging and -1 is returned.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;

public final class ListResponse2Parser extends ResponseParser
{
  public MessageProtos2.ListResponse2 response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProtos2.ListResponse2.parseFrom(data);
      return this.response.code;
    }
    catch (Exception e)
    {
    }
    return -1;
  }
}
