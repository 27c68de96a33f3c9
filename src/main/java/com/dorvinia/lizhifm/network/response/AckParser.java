/*
 * Decodes bytes into a Messages.Ack kept in response and returns its status; only the caught
 * exception type yields -1, and others propagate.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.Messages;

public final class AckParser extends ResponseParser
{
  public Messages.Ack response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = Messages.Ack.parseFrom(data);
      return this.response.status;
    }
    catch (com.d.a.j e)
    {
    }
    return -1;
  }
}
