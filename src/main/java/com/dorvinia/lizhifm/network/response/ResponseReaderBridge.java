/*
 * Decodes bytes as a NameInfo, stores it in response and returns its index_ field.
 */
package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProtos4;

public final class ResponseReaderBridge
        extends ResponseParser
{

    public ResponseReaderBridge()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            response = MessageProtos4.NameInfo.parseFrom(data);
            i = response.index_;
        }
        catch(j exception)
        {
            // Only j exceptions are caught, without logging; others pass through to the caller.
            return -1;
        }
        return i;
    }

    public MessageProtos4.NameInfo response;
}
