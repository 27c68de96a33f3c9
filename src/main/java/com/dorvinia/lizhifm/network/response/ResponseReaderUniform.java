/*
 * Decodes bytes as a Snapshot, stores it in response and returns its version.
 */
package com.dorvinia.lizhifm.network.response;

import com.d.a.j;
import com.dorvinia.lizhifm.proto.Messages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class ResponseReaderUniform extends ResponseParser
{

    public ResponseReaderUniform()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            response = Messages2.Snapshot.parseFrom(data);
            i = response.version;
        }
        catch(j exception)
        {
            // Only j exceptions are logged and mapped to -1; other exceptions propagate unlogged.
            Logger.error(exception);
            return -1;
        }
        return i;
    }

    public Messages2.Snapshot response;
}
