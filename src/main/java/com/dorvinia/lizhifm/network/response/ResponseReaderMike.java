/*
 * Decodes bytes as a Messages Status and returns its status field, or -1 without logging on any
 * exception.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.Messages;

public final class ResponseReaderMike
        extends ResponseParser
{

    public ResponseReaderMike()
    {
    }

    @Override
    public final int parse(byte data[])
    {
        int i;
        try
        {
            Messages.Status status = Messages.Status.parseFrom(data);
            i = status.status;
            // Set after the status is read, so response only changes once the try block succeeds.
            response = status;
        }
        catch(Exception exception)
        {
            return -1;
        }
        return i;
    }

    public Messages.Status response;
}
