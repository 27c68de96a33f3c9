/*
 * Decodes bytes as a ValueWithMessage, stores it in response and returns its value, or logs the
 * exception and returns -1.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class ResponseReaderYankee
        extends ResponseParser
{

    public ResponseReaderYankee()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            // Skipped when parseFrom throws, so an earlier response stays.
            response = MessageProto.ValueWithMessage.parseFrom(data);
            i = response.value;
        }
        catch(Exception exception)
        {
            Logger.error(exception);
            return -1;
        }
        return i;
    }

    public MessageProto.ValueWithMessage response;
}
