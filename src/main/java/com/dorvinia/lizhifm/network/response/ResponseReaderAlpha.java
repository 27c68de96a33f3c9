/*
 * Decodes bytes as a Counter, stores it in response and returns its count.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.ProtoMessages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class ResponseReaderAlpha
        extends ResponseParser
{

    public ResponseReaderAlpha()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            // Assigned only if parseFrom returns, so after a failure response keeps its earlier
            // value and the exception is logged before -1 comes back.
            response = ProtoMessages.Counter.parseFrom(data);
            i = response.count;
        }
        catch(Exception exception)
        {
            Logger.error(exception);
            return -1;
        }
        return i;
    }

    public ProtoMessages.Counter response;
}
