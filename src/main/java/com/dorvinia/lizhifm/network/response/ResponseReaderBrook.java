/*
 * Decodes bytes as an ItemList, stores it in response and returns its type; any exception gives -1
 * with nothing logged.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;

public final class ResponseReaderBrook
        extends ResponseParser
{

    public ResponseReaderBrook()
    {

    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            // Left unchanged if parsing throws.
            response = MessageProtos2.ItemList.parseFrom(data);
            i = response.type;
        }
        catch(Exception exception)
        {
            return -1;
        }
        return i;
    }

    public MessageProtos2.ItemList response;
}
