/*
 * Decodes bytes as a MessageProtos4 ResponseItem, stores it in response and returns its code.
 */
package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProtos4;

public final class ResponseReaderGolf
        extends ResponseParser
{

    public ResponseReaderGolf()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            response = MessageProtos4.ResponseItem.parseFrom(data);
            i = response.code;
        }
        catch(j exception)
        {
            // Catches only j, silently; other exceptions reach the caller.
            return -1;
        }
        return i;
    }

    public MessageProtos4.ResponseItem response;
}
