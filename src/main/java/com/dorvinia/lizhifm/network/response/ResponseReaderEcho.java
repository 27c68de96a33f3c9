/*
 * Decodes bytes as a PlaylistMessage, stores it in response and returns its type.
 */
package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProtos2;

public final class ResponseReaderEcho
        extends ResponseParser
{

    public ResponseReaderEcho()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            response = MessageProtos2.PlaylistMessage.parseFrom(data);
            i = response.type;
        }
        catch(j exception)
        {
            // Only j exceptions are caught and mapped to -1; others leave parse uncaught.
            return -1;
        }
        return i;
    }

    public MessageProtos2.PlaylistMessage response;
}
