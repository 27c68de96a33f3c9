/*
 * Decodes bytes as a FlagInfo, stores it in response and returns its count.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProto;

public final class ResponseReaderCharlie
        extends ResponseParser {

    public MessageProto.FlagInfo response;

    @Override
    public final int parse(byte data[]) {
        try {
            response = MessageProto.FlagInfo.parseFrom(data);
            return response.count;
        } catch (Exception exception) {
            // Failure prints the stack trace and falls through to the final return of -1, with
            // response unchanged.
            exception.printStackTrace();
        }
        return -1;
    }
}
