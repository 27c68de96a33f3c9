/*
 * Decodes bytes as a ListMessage, stores it in response and returns its type.
 */
package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProtos;

public final class ResponseReaderSierra
        extends ResponseParser
{

    public ResponseReaderSierra()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            response = MessageProtos.ListMessage.parseFrom(data);
            i = response.type;
        }
        catch(j exception)
        {
            // Only j is caught, silently; other exceptions reach the caller.
            return -1;
        }
        return i;
    }

    public MessageProtos.ListMessage response;
}
