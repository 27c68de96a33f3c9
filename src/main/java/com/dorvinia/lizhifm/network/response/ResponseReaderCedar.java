/*
 * Decodes bytes as an ItemList3, stores it in response and returns its code, or logs the exception
 * and returns -1.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class ResponseReaderCedar
        extends ResponseParser
{

    public ResponseReaderCedar()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            // Skipped when parseFrom throws, leaving the previous response.
            response = MessageProtos2.ItemList3.parseFrom(data);
            i = response.code;
        }
        catch(Exception exception)
        {
            Logger.error(exception);
            return -1;
        }
        return i;
    }

    public MessageProtos2.ItemList3 response;
}
