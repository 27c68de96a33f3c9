/*
 * Decodes bytes as an ExtendedContent, stores it in response and returns its code, or logs the
 * exception and returns -1.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class ResponseReaderBurrow
        extends ResponseParser
{

    public ResponseReaderBurrow()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            // If parseFrom throws, response is not replaced and still holds any earlier result.
            response = ExtensionMessages.ExtendedContent.parseFrom(data);
            i = response.code;
        }
        catch(Exception exception)
        {
            Logger.error(exception);
            return -1;
        }
        return i;
    }

    public ExtensionMessages.ExtendedContent response;
}
