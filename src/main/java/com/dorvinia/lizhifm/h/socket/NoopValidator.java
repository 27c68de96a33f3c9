/*
 * Checks a raw socket by writing one fixed request (sequence 32767, command 32512, empty body) and
 * blocking until one response is read. The socket passes only if the response header echoes both
 * values.
 */
package com.dorvinia.lizhifm.h.socket;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.DataInputStream;
import java.net.Socket;

import junit.framework.Assert;

final class NoopValidator
    implements SocketValidator
{

    NoopValidator()
    {
    }

    @Override
    public final boolean isValid(Socket socket)
    {
        boolean valid;
        Assert.assertTrue("socket invalid while validating via noop", socket != null);
        valid = false;
        try
        {
            socket.getOutputStream().write(noopPacket);
            socket.getOutputStream().flush();
            Response response = new Response();
            if(response.unserialize(new DataInputStream(socket.getInputStream())) &&
                    response.header.serviceId == 32767
                    && response.header.requestId == 32512)
                return true;
            Logger.error("connection validation failed, maybe hc corruption");
        }
        catch(Exception exception)
        {
            // Write, flush, read or parse errors are logged and reported as invalid.
            Logger.error(exception);
            return valid;
        }
        return false;
    }

    /**
     * Serialized once per validator and reused for every check.
     */
    private final byte noopPacket[] = (new Request(32767, 32512, new byte[0])).serialize();
}
