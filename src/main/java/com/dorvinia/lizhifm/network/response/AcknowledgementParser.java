/*
 * Decodes bytes into MessageProtos2.Acknowledgement, stores it in response and returns its value
 * field; any Exception is swallowed without logging and -1 is returned.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;

public final class AcknowledgementParser extends ResponseParser
{
  public MessageProtos2.Acknowledgement response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProtos2.Acknowledgement.parseFrom(data);
      return this.response.value;
    }
    catch (Exception e)
    {
    }
    return -1;
  }
}
