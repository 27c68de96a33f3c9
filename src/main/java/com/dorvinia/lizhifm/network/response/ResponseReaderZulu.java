/*
 * Decodes bytes as an ItemBatch, stores it in response and returns its batchId, or logs the
 * exception and returns -1.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class ResponseReaderZulu
        extends ResponseParser
{

    public ResponseReaderZulu()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            // Not assigned on failure, leaving the previous response.
            response = MessageProto2.ItemBatch.parseFrom(data);
            i = response.batchId;
        }
        catch(Exception exception)
        {
            Logger.error(exception);
            return -1;
        }
        return i;
    }

    public MessageProto2.ItemBatch response;
}
