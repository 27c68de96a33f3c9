/*
 * Validates a socket by sending a fixed query-dns request with no payload. The socket is accepted
 * only if a reply parses and echoes service id 32767 and request id 32513. Any exception while
 * writing or reading yields false instead of propagating.
 */
package com.dorvinia.lizhifm.network.checker;

import com.dorvinia.lizhifm.h.socket.Request;
import com.dorvinia.lizhifm.h.socket.Response;
import com.dorvinia.lizhifm.h.socket.SocketValidator;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.DataInputStream;
import java.net.Socket;

import junit.framework.Assert;

final class DnsSocketValidator implements SocketValidator
{
  /**
   * Serialized once per validator and reused for every check, since the request carries no
   * per-call data.
   */
  private final byte[] queryDnsRequest = new Request(32767, 32513, new byte[0]).serialize();

  @Override
  public final boolean isValid(Socket socket)
  {
    boolean valid = false;
    // This runs before the try, so a null socket throws an assertion error instead of returning
    // false.
    Assert.assertTrue("socket invalid while validating via querydns", socket != null);
    try
    {
      socket.getOutputStream().write(this.queryDnsRequest);
      socket.getOutputStream().flush();
      Response response = new Response();
      // The reply must echo the query-dns command
      if (response.unserialize(new DataInputStream(socket.getInputStream())) && response.header.serviceId == 32767 && response.header.requestId == 32513)
      {
        valid = true;
      }
      else
      {
        Logger.error("connection validation failed, maybe dns corruption");
      }
    }
    catch (Exception exception)
    {
      Logger.debug(exception, "connection lost while validating, read failed: ", new Object[0]);
    }
    return valid;
  }
}
