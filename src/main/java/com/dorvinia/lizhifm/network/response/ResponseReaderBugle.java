/*
 * Decodes bytes as a MessageProtos IntValueMessage and returns its value, or -1 when a j exception
 * is thrown.
 */
package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProtos;

public final class ResponseReaderBugle
        extends ResponseParser
{

    public ResponseReaderBugle()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            MessageProtos.IntValueMessage intvaluemessage = MessageProtos.IntValueMessage.parseFrom(data);
            i = intvaluemessage.value;
            // Assigned after the value is read, so response changes only when the try block
            // completes.
            response = intvaluemessage;
        }
        catch(j exception)
        {
            return -1;
        }
        return i;
    }

    public MessageProtos.IntValueMessage response;
}
