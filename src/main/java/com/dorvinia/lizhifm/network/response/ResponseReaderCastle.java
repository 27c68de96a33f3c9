/*
 * Decodes bytes as an ItemList2, stores it in response and returns its total; any exception yields
 * -1 with nothing logged.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;

public final class ResponseReaderCastle
        extends ResponseParser
{

    public ResponseReaderCastle()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            // Stays at its earlier value if parsing fails.
            response = MessageProtos2.ItemList2.parseFrom(data);
            i = response.total;
        }
        catch(Exception exception)
        {
            return -1;
        }
        return i;
    }

    public MessageProtos2.ItemList2 response;
}
