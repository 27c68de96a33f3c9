/*
 * Decodes bytes as a ContainerMessage, stores it in response and returns its type.
 */
package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProtos;

public final class ResponseReaderRomeo
        extends ResponseParser
{

    public ResponseReaderRomeo()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            response = MessageProtos.ContainerMessage.parseFrom(data);
            i = response.type;
        }
        catch(j exception)
        {
            // Reached only for j exceptions; any other exception propagates out of parse.
            return -1;
        }
        return i;
    }

    public MessageProtos.ContainerMessage response;
}
