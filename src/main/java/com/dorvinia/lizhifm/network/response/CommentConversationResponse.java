package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.ExtensionMessages;

/**
 * Parses the reply to command 215 into a ResponseCommentConversation; returns 0, or -1 when the reply does not parse.
 */
public final class CommentConversationResponse extends ResponseParser
{
  public ExtensionMessages.ResponseCommentConversation response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = ExtensionMessages.ResponseCommentConversation.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
