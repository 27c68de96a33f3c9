/*
 * Decodes bytes as a Heartbeat, stores it in response and returns its sequence number.
 */
package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.Messages;

public final class ResponseReaderBarrel extends ResponseParser
{

    public ResponseReaderBarrel()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            response = Messages.Heartbeat.parseFrom(data);
            i = response.sequence;
        }
        catch(j exception)
        {
            // Reached only for exceptions of type j; any other exception is not caught here.
            return -1;
        }
        return i;
    }

    public Messages.Heartbeat response;
}
