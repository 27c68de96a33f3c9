/*
 * Decodes bytes as an ItemInfo, stores it in response and returns its type.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProto;

public final class ResponseReaderBanner extends ResponseParser
{
    public ResponseReaderBanner()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            response = MessageProto.ItemInfo.parseFrom(data);
            i = response.type;
        }
        catch(Exception exception)
        {
            // Any exception is swallowed without logging and 0 is returned; response keeps its
            // earlier value.
            return 0;
        }
        return i;
    }

    public MessageProto.ItemInfo response;
}
