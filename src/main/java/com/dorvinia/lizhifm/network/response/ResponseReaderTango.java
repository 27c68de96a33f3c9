/*
 * Decodes bytes as a PageList, stores it in response and returns its sequence, or logs the
 * exception and returns -1.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class ResponseReaderTango extends ResponseParser {
    public ResponseReaderTango(){}

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            // Skipped on failure, so response keeps any earlier value.
            response = MessageProtos2.PageList.parseFrom(data);
            i = response.sequence;
        }
        catch(Exception exception)
        {
            Logger.error(exception);
            return -1;
        }
        return i;
    }

    public MessageProtos2.PageList response;
}
