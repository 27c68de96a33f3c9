package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProto;

/**
 * Parses the reply to command 17 into a PBResponseAppConfig; returns 0, or -1 when the reply does not parse.
 */
public final class AppConfigResponse extends ResponseParser
{
  public MessageProto.PBResponseAppConfig response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProto.PBResponseAppConfig.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
