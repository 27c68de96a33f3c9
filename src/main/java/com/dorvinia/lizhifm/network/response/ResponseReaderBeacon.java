/*
 * Decodes bytes as a CountValue, stores it in response and returns its count, or logs the
 * exception and returns -1.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class ResponseReaderBeacon
        extends ResponseParser
{

    public ResponseReaderBeacon()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            // Skipped when parseFrom throws, so response keeps whatever an earlier call left in
            // it.
            response = ExtensionMessages.CountValue.parseFrom(data);
            i = response.count;
        }
        catch(Exception exception)
        {
            Logger.error(exception);
            return -1;
        }
        return i;
    }

    public ExtensionMessages.CountValue response;
}
