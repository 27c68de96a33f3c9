/*
 * Decodes bytes into MessageProto.StatusInfo, stores it in response and returns its code field;
 * any Exception is swallowed without logging and yields -1.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProto;

public final class StatusInfoParser extends ResponseParser
{
  public MessageProto.StatusInfo response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProto.StatusInfo.parseFrom(data);
      return this.response.code;
    }
    catch (Exception e)
    {
    }
    return -1;
  }
}
