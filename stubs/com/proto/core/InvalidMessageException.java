// Stand-in for the protobuf runtime's InvalidProtocolBufferException as called under the name
// com.proto.core.InvalidMessageException: the parse failure com.d.a.j is one.
package com.proto.core;

import java.io.IOException;

public class InvalidMessageException extends IOException {
    public InvalidMessageException(String message) {
        super(message);
    }

    public InvalidMessageException(String message, Throwable cause) {
        super(message, cause);
    }
}
