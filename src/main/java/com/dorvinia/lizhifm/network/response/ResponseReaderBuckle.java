/*
 * Decodes bytes as a Ping, stores it in response and returns its value.
 */
package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProtos2;

public final class ResponseReaderBuckle
        extends ResponseParser
{

    public ResponseReaderBuckle()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            response = MessageProtos2.Ping.parseFrom(data);
            i = response.value;
        }
        catch(j exception)
        {
            // Reached only for j exceptions, with no logging; any other exception propagates from
            // parse.
            return -1;
        }
        return i;
    }

    public MessageProtos2.Ping response;
}
