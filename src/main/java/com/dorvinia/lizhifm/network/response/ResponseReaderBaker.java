/*
 * Decodes bytes as an Option, stores it in response and returns its kind, or logs the exception
 * and returns -1.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class ResponseReaderBaker extends ResponseParser
{

    public ResponseReaderBaker()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            // On failure this assignment is skipped, leaving any earlier response.
            response = MessageProtos2.Option.parseFrom(data);
            i = response.kind;
        }
        catch(Exception exception)
        {
            Logger.error(exception);
            return -1;
        }
        return i;
    }

    public MessageProtos2.Option response;
}
