/*
 * Decodes bytes as a TrackList, stores it in response and returns its code; any exception yields
 * -1 without logging.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;

public final class ResponseReaderButton
        extends ResponseParser
{

    public ResponseReaderButton()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            // Not replaced when parsing fails.
            response = MessageProtos2.TrackList.parseFrom(data);
            i = response.code;
        }
        catch(Exception exception)
        {
            return -1;
        }
        return i;
    }

    public MessageProtos2.TrackList response;
}
