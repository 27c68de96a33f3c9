/*
 * Decodes bytes as a ProfileInfo, stores it in response and returns its code.
 */
package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.MessageProtos2;

public final class ResponseReaderFoxtrot
        extends ResponseParser
{

    public ResponseReaderFoxtrot()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            response = MessageProtos2.ProfileInfo.parseFrom(data);
            i = response.code;
        }
        catch(j exception)
        {
            // Only exceptions of type j arrive here, with no logging; any other exception
            // propagates out.
            return -1;
        }
        return i;
    }

    public MessageProtos2.ProfileInfo response;
}
