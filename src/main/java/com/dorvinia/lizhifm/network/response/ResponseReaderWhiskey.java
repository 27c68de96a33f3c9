/*
 * Decodes bytes as a SimpleRecord, stores it in response and returns its number; any exception
 * yields -1 without logging.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.ExtensionMessages;

public final class ResponseReaderWhiskey
        extends ResponseParser
{

    public ResponseReaderWhiskey()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            // Not replaced when parsing throws.
            response = ExtensionMessages.SimpleRecord.parseFrom(data);
            i = response.number;
        }
        catch(Exception exception)
        {
            return -1;
        }
        return i;
    }

    public ExtensionMessages.SimpleRecord response;
}
