/*
 * Decodes bytes as a MessageProtos2 Status, stores it in response and returns its code, or logs
 * the exception and returns -1.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class ResponseReaderHotel
        extends ResponseParser
{

    public ResponseReaderHotel()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            // Skipped when parseFrom throws, so an earlier response remains.
            response = MessageProtos2.Status.parseFrom(data);
            i = response.code;
        }
        catch(Exception exception)
        {
            Logger.error(exception);
            return -1;
        }
        return i;
    }

    public MessageProtos2.Status response;
}
