/*
 * Decodes bytes as a PairedRecord, stores it in response and returns its code, or logs the
 * exception and returns -1.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class ResponseReaderBravo
        extends ResponseParser
{

    public ResponseReaderBravo()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            // When parseFrom throws this assignment never runs, so response keeps its earlier
            // value.
            response = ExtensionMessages.PairedRecord.parseFrom(data);
            i = response.code;
        }
        catch(Exception exception)
        {
            Logger.error(exception);
            return -1;
        }
        return i;
    }

    public ExtensionMessages.PairedRecord response;
}
