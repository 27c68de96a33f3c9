/*
 * Decodes bytes as a Stats message, stores it in response and returns its count.
 */
package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.Messages;

public final class ResponseReaderCabin extends ResponseParser
{

    public ResponseReaderCabin()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            response = Messages.Stats.parseFrom(data);
            i = response.count;
        }
        catch(j exception)
        {
            // Only j exceptions are caught, without logging; others propagate to the caller.
            return -1;
        }
        return i;
    }

    public Messages.Stats response;
}
