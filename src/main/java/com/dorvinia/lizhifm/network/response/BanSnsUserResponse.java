package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.ExtensionMessages;

/**
 * Parses the reply to command 213 into a PBResponseBanSnsUser; returns 0, or -1 when the reply does not parse.
 */
public final class BanSnsUserResponse extends ResponseParser
{
  public ExtensionMessages.PBResponseBanSnsUser response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = ExtensionMessages.PBResponseBanSnsUser.parseFrom(data);
    }
    catch (j e)
    {
      return -1;
    }
    return 0;
  }
}
