// Stand-in for the protobuf runtime's InvalidProtocolBufferException, called under the shortened name
// com.d.a.j; built from com.google.protobuf.InvalidProtocolBufferException's messages.
package com.d.a;

public class j extends java.io.IOException {
    /** The message read so far, when a parse failed part way. */
    public n a;

    public j(String message) {
        super(message);
    }

    j(com.google.protobuf.InvalidProtocolBufferException cause) {
        super(cause.getMessage(), cause);
    }
}
