package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProto;

/**
 * Reply to command 10, the version check: the result code, the update's detail and the dialog flag.
 */
public final class Scene10Response extends ResponseParser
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
