/*
 * Decodes bytes as a TokenInfo, stores it in response and returns its type.
 */
package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProto;

public final class ResponseReaderBuffer
        extends ResponseParser
{

    public ResponseReaderBuffer()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            response = MessageProto.TokenInfo.parseFrom(data);
            i = response.type;
        }
        catch(j exception)
        {
            // Only j is caught here, silently, with -1 as the result; other exceptions escape.
            return -1;
        }
        return i;
    }

    public MessageProto.TokenInfo response;
}
