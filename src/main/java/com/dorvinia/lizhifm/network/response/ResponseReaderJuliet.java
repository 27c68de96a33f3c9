/*
 * Decodes bytes as an ExtensionMessages ItemList, stores it in response and returns its pageIndex,
 * or logs the exception and returns -1.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class ResponseReaderJuliet
        extends ResponseParser
{

    public ResponseReaderJuliet()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            // Not replaced on failure, so the old response survives.
            response = ExtensionMessages.ItemList.parseFrom(data);
            i = response.pageIndex;
        }
        catch(Exception exception)
        {
            Logger.error(exception);
            return -1;
        }
        return i;
    }

    public ExtensionMessages.ItemList response;
}
