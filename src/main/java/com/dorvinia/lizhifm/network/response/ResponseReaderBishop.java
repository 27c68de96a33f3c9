/*
 * Decodes bytes as an IntValueMessage and returns its rcode, or -1 without logging when anything
 * throws.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;

public final class ResponseReaderBishop
        extends ResponseParser
{

    public ResponseReaderBishop()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            MessageProtos2.IntValueMessage intvaluemessage = MessageProtos2.IntValueMessage.parseFrom(data);
            i = intvaluemessage.rcode;
            // Published only after rcode has been read, so response changes only when the whole
            // try block succeeds.
            response = intvaluemessage;
        }
        catch(Exception exception)
        {
            return -1;
        }
        return i;
    }

    public MessageProtos2.IntValueMessage response;
}
