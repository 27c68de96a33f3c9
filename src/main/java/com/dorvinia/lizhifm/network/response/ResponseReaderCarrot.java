/*
 * Decodes bytes as a Header2, stores it in response and returns its version; any exception yields
 * -1 without logging.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.Messages;

public final class ResponseReaderCarrot extends ResponseParser
{

    public ResponseReaderCarrot()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            // Left unchanged when parsing fails.
            response = Messages.Header2.parseFrom(data);
            i = response.version;
        }
        catch(Exception exception)
        {
            return -1;
        }
        return i;
    }

    public Messages.Header2 response;
}
