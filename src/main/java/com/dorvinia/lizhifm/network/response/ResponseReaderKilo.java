/*
 * Decodes bytes as a ListResponse, stores it in response and returns its status, or logs the
 * exception and returns -1.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class ResponseReaderKilo
        extends ResponseParser
{

    public ResponseReaderKilo()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            // Left at its previous value when parseFrom throws.
            response = MessageProtos2.ListResponse.parseFrom(data);
            i = response.status;
        }
        catch(Exception exception)
        {
            Logger.error(exception);
            return -1;
        }
        return i;
    }

    public MessageProtos2.ListResponse response;
}
