/*
 * Decodes bytes into MessageProtos2.Reply, stores it in response and returns its code field; any
 * Exception is swallowed without logging and yields -1.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;

public final class ReplyParser extends ResponseParser
{
  public MessageProtos2.Reply response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProtos2.Reply.parseFrom(data);
      return this.response.code;
    }
    catch (Exception e)
    {
    }
    return -1;
  }
}
