/*
 * Decodes bytes as a PageEntry, stores it in response and returns its index; any exception yields
 * -1 without logging.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProto;

public final class ResponseReaderQuebec
        extends ResponseParser
{

    public ResponseReaderQuebec()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            // Unchanged when parsing fails.
            response = MessageProto.PageEntry.parseFrom(data);
            i = response.index;
        }
        catch(Exception exception)
        {
            return -1;
        }
        return i;
    }

    public MessageProto.PageEntry response;
}
