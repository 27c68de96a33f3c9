/*
 * Decodes bytes as a ProgramInfo, stores it in response and returns its index, or logs the
 * exception and returns -1.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.PlaylistProto;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class ResponseReaderNovember
        extends ResponseParser
{

    public ResponseReaderNovember()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            // Not assigned when parsing fails, leaving any earlier response.
            response = PlaylistProto.ProgramInfo.parseFrom(data);
            i = response.index;
        }
        catch(Exception exception)
        {
            Logger.error(exception);
            return -1;
        }
        return i;
    }

    public PlaylistProto.ProgramInfo response;
}
