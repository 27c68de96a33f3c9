/*
 * Decodes bytes as a MessageProto Status, stores it in response and returns its count, or logs and
 * returns -1 on any exception.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class ResponseReaderCamp
        extends ResponseParser
{

    public ResponseReaderCamp()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            // Left as before when parsing throws.
            response = MessageProto.Status.parseFrom(data);
            i = response.count;
        }
        catch(Exception exception)
        {
            Logger.error(exception);
            return -1;
        }
        return i;
    }

    public MessageProto.Status response;
}
