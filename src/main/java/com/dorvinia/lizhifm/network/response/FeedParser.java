/*
 * Decodes bytes into MessageProtos2.Feed, stores it in response and returns its count field; any
 * Exception is swallowed without logging and yields -1.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;

public final class FeedParser extends ResponseParser
{
  public MessageProtos2.Feed response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProtos2.Feed.parseFrom(data);
      return this.response.count;
    }
    catch (Exception e)
    {
    }
    return -1;
  }
}
