/*
 * Turns a response body into a PlaylistResponse held in the public response field, which callers
 * read after parse returns.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class ResponseReaderLima
        extends ResponseParser
{

    public ResponseReaderLima()
    {
    }

    /**
     * Returns pageNum from the parsed ResponseReaderEcho. Any exception is logged and -1 is
     * returned.
     */
    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            // Assigned only when parseFrom returns normally; after a failure response still refers
            // to whatever an earlier call stored, or null if none succeeded.
            response = MessageProtos2.PlaylistResponse.parseFrom(data);
            i = response.pageNum;
        }
        catch(Exception exception)
        {
            Logger.error(exception);
            return -1;
        }
        return i;
    }

    public MessageProtos2.PlaylistResponse response;
}
