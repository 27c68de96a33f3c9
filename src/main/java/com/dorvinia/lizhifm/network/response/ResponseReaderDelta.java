/*
 * Decodes bytes as a PageReply, stores it in response and returns its count.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProto;

public final class ResponseReaderDelta extends ResponseParser
{

    public ResponseReaderDelta()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            response = MessageProto.PageReply.parseFrom(data);
            i = response.count;
        }
        catch(Exception exception)
        {
            // Any exception is swallowed without logging and 0 is returned; response is not
            // updated.
            return 0;
        }
        return i;
    }

    public MessageProto.PageReply response;
}
