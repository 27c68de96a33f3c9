package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.ExtensionMessages;

/**
 * Parses the reply to command 211 into a ResponseComments; returns 0, or -1 when the reply does not parse.
 */
public final class CommentsResponse extends ResponseParser
{
  public ExtensionMessages.ResponseComments response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = ExtensionMessages.ResponseComments.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
