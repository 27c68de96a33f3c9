package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProto3;

/**
 * Parses the reply to command 320 into a PBResponseAsyncUpload; returns 0, or -1 when the reply does not parse.
 */
public final class AsyncUploadResponse extends ResponseParser
{
  public MessageProto3.PBResponseAsyncUpload response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProto3.PBResponseAsyncUpload.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
