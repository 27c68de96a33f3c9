/*
 * Decodes bytes as a FlagMessage, stores it in response and returns its code; on any exception it
 * logs and returns -1.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.ProtoMessages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class ResponseReaderBeta
        extends ResponseParser
{

    public ResponseReaderBeta()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            // A failed parse leaves response at its prior value.
            response = ProtoMessages.FlagMessage.parseFrom(data);
            i = response.code;
        }
        catch(Exception exception)
        {
            Logger.error(exception);
            return -1;
        }
        return i;
    }

    public ProtoMessages.FlagMessage response;
}
