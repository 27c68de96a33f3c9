/*
 * Decodes bytes as a Packet, stores it in response and returns its type.
 */
package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProto;

public final class ResponseReaderOscar extends ResponseParser
{

    public ResponseReaderOscar()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            response = MessageProto.Packet.parseFrom(data);
            i = response.type;
        }
        catch(j exception)
        {
            // Only j exceptions are caught, with no logging; others propagate.
            return -1;
        }
        return i;
    }

    public MessageProto.Packet response;
}
