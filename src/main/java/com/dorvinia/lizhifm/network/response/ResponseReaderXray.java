/*
 * Decodes bytes as a Notice, stores it in response and returns its code.
 */
package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProtos2;

public final class ResponseReaderXray
        extends ResponseParser
{

    public ResponseReaderXray()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            response = MessageProtos2.Notice.parseFrom(data);
            i = response.code;
        }
        catch(j exception)
        {
            // Catches only j, silently; other exceptions propagate to the caller.
            return -1;
        }
        return i;
    }

    public MessageProtos2.Notice response;
}
