/*
 * Decodes bytes as an IntCountMessage and returns its count, or -1 when a j exception is thrown;
 * other exceptions propagate.
 */
package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProtos;

public final class ResponseReaderBundle
        extends ResponseParser
{

    public ResponseReaderBundle()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            MessageProtos.IntCountMessage intcountmessage = MessageProtos.IntCountMessage.parseFrom(data);
            i = intcountmessage.count;
            // Set only after count is read, so a failed parse keeps the previous response.
            response = intcountmessage;
        }
        catch(j exception)
        {
            return -1;
        }
        return i;
    }

    public MessageProtos.IntCountMessage response;
}
