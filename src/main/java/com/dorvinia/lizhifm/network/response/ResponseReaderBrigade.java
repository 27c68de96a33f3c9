/*
 * Decodes bytes as a StatusReply, stores it in response and returns its code, or logs the
 * exception and returns -1.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class ResponseReaderBrigade
        extends ResponseParser
{

    public ResponseReaderBrigade()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            // Not assigned on failure, so data from an earlier parse may remain.
            response = MessageProtos2.StatusReply.parseFrom(data);
            i = response.code;
        }
        catch(Exception exception)
        {
            Logger.error(exception);
            return -1;
        }
        return i;
    }

    public MessageProtos2.StatusReply response;
}
