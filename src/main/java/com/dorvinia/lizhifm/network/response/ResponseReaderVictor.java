/*
 * Decodes bytes as a Dimensions message, stores it in response and returns its width, or logs the
 * exception and returns -1.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class ResponseReaderVictor extends ResponseParser
{
    /**
     * Holds the last successfully decoded message; null until a parse succeeds.
     */
    public MessageProto.Dimensions response;

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            response = MessageProto.Dimensions.parseFrom(data);
            i = response.width;
        }
        catch(Exception exception)
        {
            Logger.error(exception);
            return -1;
        }
        return i;
    }
}
