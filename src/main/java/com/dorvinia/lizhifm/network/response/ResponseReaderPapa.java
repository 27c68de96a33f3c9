/*
 * Decodes bytes as a CountInfo and returns its count; any exception yields -1 without logging.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProto;

public final class ResponseReaderPapa extends ResponseParser
{

    public ResponseReaderPapa()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            response = MessageProto.CountInfo.parseFrom(data);
            i = response.count;
        }
        catch(Exception exception)
        {
            return -1;
        }
        return i;
    }

    /**
     * Package-private, so only code in this package can read the decoded message.
     */
    MessageProto.CountInfo response;
}
